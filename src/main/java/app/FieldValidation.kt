package app

import o.StateLiveData as Validator
import validation.ValidationResult

internal class FieldValidation(
    private val key: String?,
    private val trigger: Validator.Trigger
) : (Validator) -> ValidationResult {

    /**
     * Applies one fixed key and trigger to each validator, so it can be passed to map.
     */
    override fun invoke(validator: Validator): ValidationResult {
        return validator.createFrames(key, trigger)
    }
}
