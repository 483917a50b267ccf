/*
 * Checks a numeric string against the rule's fixed decimal value. firstFlag chooses a minimum or a
 * maximum, and secondFlag decides whether equality passes.
 */
package validation

import app.ValueBoundParcelable as LimitRule
import java.math.BigDecimal
import o.Bound as LimitType
import o.BoundNumberValue as NumberLimitRule

internal class NumberLimitValidator(
    context: ValidationContext,
    private val rule: NumberLimitRule
) : NumberComparisonValidator(
    context,
    rule as LimitRule
) {

    override fun getRule() = rule as LimitRule

    override fun validate(value: String?): ValidationResult {
        // Null or unparseable input becomes null, which isWithinLimit always rejects, so "abc"
        // fails validation instead of throwing.
        val number = value?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                null
            }
        }

        return ValidationResult(
            isWithinLimit(
                rule.value,
                number,
                (if (getRule().firstFlag)
                    LimitType.MIN
                else LimitType.MAX),
                rule.secondFlag,
            ), rule.label
        )
    }

    override fun getNumberLimit(): BigDecimal = rule.value
}
