package validation

/**
 * Base of the validators of one form value: checks the value and tells whether it is valid.
 */
abstract class Validator(
    val context: ValidationContext,
    val id: String?,
    val type: String?
) {

    abstract fun validate(value: String?): ValidationResult
}
