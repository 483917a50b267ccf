/*
 * Checks a date string against a date fixed when the validator is built, parsed from the rule's
 * value with the ISO chronology. validate parses the input and picks MIN or MAX from firstFlag. It
 * then hands both dates to compareWithLimit. getLimit exposes the stored date through adjustLimit.
 */
package validation

import app.ValueBoundDate as FixedLimitRule
import app.ValueBoundParcelable as LimitRule
import o.Bound as LimitType
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

internal class FixedLimitValidator(
    context: ValidationContext,
    private val rule: FixedLimitRule
) : FormattedLimitValidator(context, rule as LimitRule) {

    override fun getRule() = rule as LimitRule

    private val limit: LocalDate

    override fun validate(value: String?): ValidationResult {
        val input = value?.let { v ->
            LocalDate(v, ISOChronology.getInstance())
        }
        val result = compareWithLimit(
            limit,
            input,
            (if (getRule().firstFlag)
                LimitType.MIN
            else LimitType.MAX),
            rule.secondFlag
        )

        return ValidationResult(
            result,
            rule.label
        )
    }

    /**
     * The limit is parsed once here, so every validate call reuses the same date.
     */
    init {
        this.limit = LocalDate(
            rule.value,
            ISOChronology.getInstance()
        )
    }

    override fun getLimit(): LocalDate? = adjustLimit(limit)
}
