package validation

/**
 * Outcome of one validation: whether the value passed, and the message shown for it (dropped
 * for triggers that keep no message). A skipped result is not reported to a submit callback.
 */
data class ValidationResult(val successful: Boolean, var payload: String?, val skipped: Boolean = false)
