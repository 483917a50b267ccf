/*
 * Serves as the base for validators that compare a decimal against a limit: subclasses supply the
 * limit and the rule, and isWithinLimit does the comparison.
 */
package validation

import app.ValueBoundParcelable as LimitRule
import java.math.BigDecimal
import o.Bound as LimitType
import o.InputValidator as Validator

internal abstract class NumberComparisonValidator(
    context: ValidationContext,
    private val rule: LimitRule
) : Validator(context, rule.isEnabled, rule.extra) {

    open fun getNumberLimit(): BigDecimal? = null

    open fun getRule(): LimitRule = rule

    /**
     * A null value never passes. compareTo ignores scale, so 1.0 and 1.00 count as equal; for
     * example, with limit 5 and MIN, the value 5 passes only if inclusive is true.
     */
    protected open fun isWithinLimit(
        limit: BigDecimal,
        value: BigDecimal?,
        limitType: LimitType,
        inclusive: Boolean,
        listener: ComparisonListener? = null
    ): Boolean = value != null &&
            (if (LimitType.MIN == limitType) {
                if (inclusive) limit.compareTo(value) <= 0
                else limit.compareTo(value) < 0
            } else {
                if (inclusive) limit.compareTo(value) >= 0
                else limit.compareTo(value) > 0
            })
}
