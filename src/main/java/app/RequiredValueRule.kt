package app

import o.Condition
import o.InputValidator as Rule
import validation.ValidationContext
import validation.ValidationResult

class RequiredValueRule(
    context: ValidationContext,
    private val rule: ParcelableConstraint,
    private val condition: Condition?
) : Rule(context, rule.isEnabled, rule.extra) {

    override fun validate(input: String?): ValidationResult {
        // Valid only for input that is not blank and when any condition present reports valid.
        val validation = input != null && input.replace("\\s".toRegex(), "").isNotEmpty() && (condition == null || condition.isMet())

        // The rule text is attached only on failure.
        return ValidationResult(validation, if (validation) null else rule.label)
    }
}
