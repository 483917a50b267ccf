package o

/**
 * Errors of the JSON-RPC calls: 1001 protocol failures, 1002 transport failures, or the code the
 * server sent.
 */
interface ApiErrors {

    /** What the server said about a failed call. */
    class Details

    class ApiException @JvmOverloads constructor(
        val code: Int,
        message: String?,
        cause: Throwable? = null
    ) : Exception(message, cause) {

        companion object {
            /** A hidden member resolver; the member it names is hidden. */
            @JvmStatic
            fun dispatch(args: Array<out Any?>, a: Int, b: Int, c: Int): Any =
                throw UnsupportedOperationException("member name is hidden")
        }
    }
}
