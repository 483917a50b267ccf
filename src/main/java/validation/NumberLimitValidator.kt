package validation

import java.math.BigDecimal
import o.Bound as LimitType

internal class NumberLimitValidator(
    context: ValidationContext,
    private val rule: NumberLimitRule
) : NumberComparisonValidator(
    context,
    rule as LimitRule
) {

    override fun getRule() = rule as LimitRule

    override fun buildFrames(value: String?): ValidationResult {
        // Text that BigDecimal cannot parse becomes null, which isWithinLimit treats as failing.
        val pVertically = value?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                null
            }
        }

        // compareTo ignores scale, so 5.0 and 5.00 count as equal.
        return ValidationResult(
            isWithinLimit(
                rule.numberLimit,
                pVertically,
                (if (getRule().isMin)
                    LimitType.MIN
                else LimitType.MAX),
                rule.inclusive,
            ), rule.message
        )
    }

    override fun getNumberLimit(): BigDecimal = rule.numberLimit
}
