package validation

import app.ValueBoundParcelable as LimitRule
import o.Bound as LimitType
import o.InputValidator as Validator
import org.joda.time.LocalDate

/**
 * Base of the date limit validators: the date counterpart of [NumberComparisonValidator]. The
 * limit it exposes is the last date the picker may offer.
 */
internal abstract class FormattedLimitValidator(
    context: ValidationContext,
    private val rule: LimitRule
) : Validator(context, rule.isEnabled, rule.extra) {

    open fun getRule(): LimitRule = rule

    abstract fun getLimit(): LocalDate?

    /**
     * The first argument is the limit and the second the value; a null value always fails. MIN
     * passes dates after the limit, MAX dates before it, the limit itself only when inclusive.
     */
    protected fun compareWithLimit(
        limit: LocalDate,
        value: LocalDate?,
        type: LimitType,
        inclusive: Boolean
    ): Boolean = value != null &&
            (if (LimitType.MIN == type) {
                if (inclusive) limit <= value else limit < value
            } else {
                if (inclusive) limit >= value else limit > value
            })

    /**
     * An exclusive limit moves one day inwards (a minimum forward, a maximum back), so the
     * returned date is always allowed.
     */
    protected fun adjustLimit(limit: LocalDate): LocalDate = when {
        getRule().secondFlag -> limit
        getRule().firstFlag -> limit.plusDays(1)
        else -> limit.minusDays(1)
    }
}
