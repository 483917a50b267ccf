/*
 * Declares an empty interface whose empty companion object can serve as a receiver for extension
 * members.
 */
package o

interface BoxBackgroundColor {
    companion object
}
