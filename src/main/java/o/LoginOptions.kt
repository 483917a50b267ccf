package o

/** The login's options. */
object LoginOptions {

    /** Whether the app logs a known user in by itself; off unless a flavour of the app turns it on. */
    @JvmStatic
    fun isAutoLoginEnabled(): Boolean = false

    /** A hidden member resolver; the member it names is hidden. */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("member name is hidden")
}
