/*
 * Validation rule that accepts any input, including null, and reports no label.
 */
package app

import o.InputValidator as Rule
import validation.ValidationContext
import validation.ValidationResult

class AlwaysValidRule(context: ValidationContext) : Rule(context, false, null) {
    override fun validate(input: String?): ValidationResult {
        return ValidationResult(true, null)
    }
}
