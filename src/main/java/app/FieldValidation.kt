/*
 * Function object that calls evaluate on a validator with a fixed key and trigger. This lets each
 * child validator be mapped straight to its result.
 */
package app

import o.InputValidator as Validator
import validation.ValidationResult

internal class FieldValidation(
    private val key: String?,
    private val trigger: Validator.Trigger
) : (Validator) -> ValidationResult {

    override fun invoke(validator: Validator): ValidationResult {
        return validator.evaluate(key, trigger)
    }
}
