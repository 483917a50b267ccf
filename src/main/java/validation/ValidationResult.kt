package validation

/**
 * Outcome of one validation: whether the value is valid, and the message to show for it.
 */
data class ValidationResult(val isValid: Boolean, val message: String?)
