package o

/**
 * The actions Google Play services may start the deep-link proxy with, and the NFC check. The
 * wallet integration is not available here, so there are no such actions.
 */
object ProxyActions {
    @JvmStatic
    fun primaryGmsAction(): String? = null

    @JvmStatic
    fun secondaryGmsAction(): String? = null

    /** Resolved by the app through its hidden class resolver: the name it resolves stays hidden. */
    @JvmStatic
    fun hasNfc(args: Array<Any?>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("hidden: the NFC check is resolved through the app's hidden class resolver")
}
