package o

/**
 * Resolver of a value the code hides (arguments: parameters and the key numbers). The hidden
 * table is not decoded here.
 */
object TintListBridge {
    @JvmStatic
    fun read(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
        throw UnsupportedOperationException("value is hidden")
    }
}
