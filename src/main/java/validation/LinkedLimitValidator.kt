package validation

internal class LinkedLimitValidator(
    context: ValidationContext,
    private val source: LinkedLimitRule
) : FormattedLimitValidator(context, source as LimitRule), FieldValueListener {

    override fun getRule() = source as LimitRule

    override fun validate(value: String?): ValidationResult {
        // Without a linked value or a fallback limit there is nothing to compare against
        if (linkedValue == null && source.fallbackLimit == null)
            return ValidationResult(
                true,
                source.message
            )

        // A linked value, when present, takes precedence over the fallback limit.
        val limit = FormattedValue(
            linkedValue ?: source.fallbackLimit,
            FormatProvider.getFormat()
        )
        val input = value?.let { v ->
            FormattedValue(v, FormatProvider.getFormat())
        }
        val result = compareWithLimit(
            limit,
            input,
            (if (getRule().isMin)
                LimitType.MIN
            else LimitType.MAX),
            source.inclusive
        )

        return ValidationResult(
            result,
            source.message
        )
    }

    private var linkedValue: String? = null

    // Remembers the trimmed value of the linked field; a blank value clears it
    override fun onFieldValueChanged(key: String, value: String?, kind: Validator.ChangeKind) {
        // Changes to other fields are ignored, and whitespace-only input clears the linked value
        // just as null does.
        if (key == source.linkedFieldKey) linkedValue = value?.trim()?.ifEmpty { null }
    }

    /**
     * Returns null under the same condition that makes validate pass unconditionally, so both
     * agree on when no limit exists.
     */
    override fun getLimit(): FormattedValue? =
        if (linkedValue == null && source.fallbackLimit == null) null
        else adjustLimit(
            FormattedValue(
                linkedValue ?: source.fallbackLimit,
                FormatProvider.getFormat()
            )
        )
}
