package app

/**
 * A value checked against conditions (app.ErrorResult is the failed one): resolve gives the value
 * when every condition held, and a failure is dropped, thrown or logged as its mode says.
 */
internal abstract class ValueCheck<T : Any> {
    enum class Mode { QUIET, STRICT, LOG }

    abstract fun resolve(): T?

    abstract fun require(key: String, condition: (T) -> Boolean): ValueCheck<T>

    /** The text a failed check reports: the check's name and the value it failed on. */
    protected fun buildMessage(value: Any, name: String): String = "$name failed for value: $value"
}
