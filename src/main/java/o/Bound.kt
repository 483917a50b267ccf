/*
 * Two constants that name the lower and upper bound.
 */
package o

enum class Bound {

    MIN,
    MAX
}
