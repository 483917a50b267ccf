package validation

internal class FixedLimitValidator(
    context: ValidationContext,
    private val rule: FixedLimitRule
) : FormattedLimitValidator(context, rule as LimitRule) {

    override fun getRule() = rule as LimitRule

    private val recognizer: FormattedValue

    override fun validate(value: String?): ValidationResult {
        // A null input stays null instead of being formatted.
        val pValues = value?.let { v ->
            FormattedValue(v, FormatProvider.getFormat())
        }
        val fValues = compareWithLimit(
            recognizer,
            pValues,
            (if (getRule().isMin)
                LimitType.MIN
            else LimitType.MAX),
            rule.inclusive
        )

        return ValidationResult(
            fValues,
            rule.message
        )
    }

    /**
     * The limit is parsed once here, at construction; each validate call parses only the input
     * value.
     */
    init {
        this.recognizer = FormattedValue(
            rule.limit,
            FormatProvider.getFormat()
        )
    }

    override fun getLimit(): FormattedValue? = adjustLimit(recognizer)
}
