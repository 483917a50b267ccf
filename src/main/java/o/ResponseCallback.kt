package o

interface ResponseCallback : CallbackBase {
    fun onResult(key: String, value: String)

    /**
     * Error carrying an integer code, a message and an optional cause.
     *
     * @param code     Integer error code.
     * @param message  Error message describing the error.
     * @param cause    Exception that might have caused this error.
     */
    class ResponseException(
        private val code: Int = -1,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : Exception(message, cause) {
        // Returns -1 when no code was supplied.
        fun errorCode(): Int {
            return code
        }
    }
}
