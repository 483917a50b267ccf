/*
 * Checks input against a rule's regular expression and reports the rule's label as the message on
 * failure.
 */
package app

import validation.ValidationContext as ValidationScope
import validation.ValidationResult
import o.InputValidator as FieldValidator
import o.ValuePattern as PatternRule

class PatternValidator(
    size: ValidationScope,
    private val rule: PatternRule,
) : FieldValidator(
    size,
    rule.isEnabled,
    rule.extra,
) {

	override fun validate(input: String?): ValidationResult {
		// Matches anywhere in the input, not the whole string; null input is invalid.
		val valid = input?.contains(Regex(rule.pattern)) ?: false
		return ValidationResult(
			valid,
			if (!valid) rule.label else null,
		)
	}
}
