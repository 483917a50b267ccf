package o

/**
 * Resolver of the classes the code names in hidden form; the names stay hidden.
 */
object ClassTable {

    @JvmField
    val cache: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun resolve(index: Int, length: Int, key: Char): Any =
        throw UnsupportedOperationException("class name is hidden")
}
