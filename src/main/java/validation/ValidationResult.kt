package validation

/**
 * Outcome of one validation: whether the value passed, and the message shown for it (dropped
 * for triggers that keep no message). A skipped result is not reported to a submit callback;
 * shouldRevalidate asks the input to validate its value again.
 */
data class ValidationResult(val successful: Boolean, var payload: String?, val skipped: Boolean = false, val shouldRevalidate: Boolean = false)
