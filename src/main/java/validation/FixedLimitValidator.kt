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

    private val recognizer: LocalDate

    override fun validate(value: String?): ValidationResult {
        // A null input stays null instead of being formatted.
        val pValues = value?.let { v ->
            LocalDate(v, ISOChronology.getInstance())
        }
        val fValues = compareWithLimit(
            recognizer,
            pValues,
            (if (getRule().firstFlag)
                LimitType.MIN
            else LimitType.MAX),
            rule.secondFlag
        )

        return ValidationResult(
            fValues,
            rule.label
        )
    }

    /**
     * The limit is parsed once here, at construction; each validate call parses only the input
     * value.
     */
    init {
        this.recognizer = LocalDate(
            rule.value,
            ISOChronology.getInstance()
        )
    }

    override fun getLimit(): LocalDate? = adjustLimit(recognizer)
}
