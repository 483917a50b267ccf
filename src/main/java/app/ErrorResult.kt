/*
 * A failed ValueCheck: resolve returns null in QUIET mode, throws in STRICT mode, and logs and
 * then returns null in LOG mode, while require returns this without checking anything.
 */
package app

internal class ErrorResult<T : Any>(
    private val value: T,
    private val message: String,
    private val name: String,
    private val logger: Logger,
    private val mode: ValueCheck.Mode
) : ValueCheck<T>() {
    // The two innermost frames are dropped so the trace starts at the caller.
    private val exception = StrictCheckException(buildMessage(value, name))
        .also { e -> e.stackTrace = e.stackTrace.drop(2).toTypedArray() }

    /**
     * The exception is built at construction, so in STRICT mode the thrown trace shows where the
     * failed check was created.
     */
    override fun resolve(): T? = when (mode) {
        ValueCheck.Mode.QUIET -> null
        ValueCheck.Mode.STRICT -> throw exception
        ValueCheck.Mode.LOG -> {
            logger.log(message, buildMessage(value, name))
            null
        }
    }

    override fun require(key: String, condition: (T) -> Boolean): ValueCheck<T> = this
}
