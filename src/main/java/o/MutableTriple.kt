/*
 * A mutable holder of three values: first and second are given at construction, while third starts
 * as null and is set later. Equality and the hash code cover all three values.
 */
package o

class MutableTriple<A, B, C>(
    var first: A, var second: B
) {
    var third: C? = null

    override fun toString(): String {
        return "MutableTriple(first=" + first + ", second=" + second + ", third=" + third + ")"
    }

    /**
     * Changing any property changes the hash, so an instance stored as a hash key must not be
     * modified while it is stored.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        return result * 31 + (third?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Type arguments are not checked, so holders with equal values compare equal whatever
        // their declared types.
        if (other !is MutableTriple<*, *, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        return true
    }
}
