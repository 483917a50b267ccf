package app

/**
 * Supplies one value on each [get]; the providers of this package implement it.
 */
interface ValueProvider {
    fun get(): Any?
}
