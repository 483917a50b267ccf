package app

/**
 * A collection read by index.
 */
interface IndexedCollection {
    fun count(): Int

    fun get(index: Int): Any?
}
