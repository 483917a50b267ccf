/*
 * Checks a decimal field against a minimum or maximum limit. A limit received from another field
 * through onValueChanged replaces the definition's own limit until that field is blanked, and
 * validate compares the parsed input through isValid.
 */
package app

import java.math.BigDecimal

class DecimalRangeRule(
    ruleType: RuleType,
    private val fieldDefinition: DecimalFieldDefinition,
    private val options: ValidationOptions
) : BaseRule(
    ruleType,
    fieldDefinition
), FieldRule {
    // Limit taken from the linked field, replaces the definition's limit when set
    private var limitOverride: String? = null

    override fun definition(): FieldDefinition = fieldDefinition

    override fun validate(input: String?): ValidationResult {
        // With no limit from either source, the input passes unchecked.
        if (limitOverride == null && fieldDefinition.limit == null) {
            return ValidationResult(true, fieldDefinition.errorMessage)
        }
        val limit =
            limitOverride ?: fieldDefinition.limit!!
        // BigDecimal throws NumberFormatException for a non-numeric limit or input. For example,
        // limit "10" on a definition with isMinimum set is compared as a MIN limit.
        val result = isValid(
            BigDecimal(limit),
            if (input != null) BigDecimal(input) else null,
            if (definition().isMinimum) LimitType.MIN else LimitType.MAX,
            fieldDefinition.inclusive,
            options
        )
        return ValidationResult(result, fieldDefinition.errorMessage)
    }

    override fun onValueChanged(
        key: String,
        value: String?,
        listener: FormValidator.Listener
    ) {
        if (key == fieldDefinition.limitFieldKey) {
            // The value is trimmed, so " 5 " becomes "5"; a blank or null value clears the
            // override.
            limitOverride = if (value != null && value.trim().isNotEmpty()) {
                value.trim()
            } else {
                null
            }
        }
        // Re-checks the current input on every change, even for keys that do not affect the limit.
        notifyListener(currentInput(), listener)
    }

    override fun isValid(
        limit: BigDecimal,
        value: BigDecimal?,
        limitType: LimitType,
        inclusive: Boolean,
        options: ValidationOptions?
    ): Boolean {
        // A missing value is valid unless a value is required
        return if (value == null) {
            // A non-null requirementOverride decides instead of options.required.
            options == null || !((options.requirementOverride()?.required ?: options.required))
        } else super.isValid(limit, value, limitType, inclusive, options)
    }

}
