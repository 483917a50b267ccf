/*
 * Answers membership queries on a private set of NumberEntry values while holding the instance
 * lock.
 */
package app

public class VerifiedNumberRegistry {

    private val verifiedNumbers = mutableSetOf<NumberEntry>()

    fun contains(number: NumberEntry): Boolean {
        synchronized(this) {
            return verifiedNumbers.contains(number)
        }
    }
}
