package validation

import app.ValueBoundDate as FixedLimitRule
import app.ValueBoundParcelable as LimitRule
import o.Bound as LimitType
import org.joda.time.LocalDate as FormattedValue
import org.joda.time.chrono.ISOChronology as FormatProvider

internal class FixedLimitValidator(
    context: ValidationContext,
    private val rule: FixedLimitRule
) : FormattedLimitValidator(context, rule as LimitRule) {

    override fun getRule() = rule as LimitRule

    private val recognizer: FormattedValue

    override fun validate(value: String?): ValidationResult {
        // A null input stays null instead of being formatted.
        val pValues = value?.let { v ->
            FormattedValue(v, FormatProvider.getInstance())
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
        this.recognizer = FormattedValue(
            rule.value,
            FormatProvider.getInstance()
        )
    }

    override fun getLimit(): FormattedValue? = adjustLimit(recognizer)
}
