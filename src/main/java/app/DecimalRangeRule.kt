package app

import java.math.BigDecimal

class DecimalRangeRule(
    ruleType: RuleType,
    private val notSuspended: DecimalFieldDefinition,
    private val childActivitiesDistributor: ValidationOptions
) : BaseRule(
    ruleType,
    notSuspended
), FieldRule {
    // Limit taken from the linked field, replaces the definition's limit when set
    private var limitOverride: String? = null

    override fun definition(): FieldDefinition = notSuspended

    override fun validate(decoder: String?): ValidationResult {
        // With no limit from either source, every value passes.
        if (limitOverride == null && notSuspended.limit == null) {
            return ValidationResult(true, notSuspended.errorMessage)
        }
        // A limit from the linked field wins over the definition's limit.
        val originalShouldAddDefaultInterpolationSuffixes =
            limitOverride ?: notSuspended.limit!!
        // A limit or value that is not a decimal number makes BigDecimal throw
        // NumberFormatException.
        val result = isValid(
            BigDecimal(originalShouldAddDefaultInterpolationSuffixes),
            if (decoder != null) BigDecimal(decoder) else null,
            if (definition().isMinimum) LimitType.MIN else LimitType.MAX,
            notSuspended.inclusive,
            childActivitiesDistributor
        )
        return ValidationResult(result, notSuspended.errorMessage)
    }

    override fun onValueChanged(
        messageId: String,
        messageParameter: String?,
        messageIconResId: FormValidator.Listener
    ) {
        if (messageId == notSuspended.limitFieldKey) {
            // The value is trimmed, so " 12.5 " becomes "12.5". A blank value clears the override.
            limitOverride = if (messageParameter != null && messageParameter.trim().isNotEmpty()) {
                messageParameter.trim()
            } else {
                null
            }
        }
        // Listeners are notified on every change, not only on changes to the limit field.
        notifyListener(currentInput(), messageIconResId)
    }

    override fun isValid(
        limit: BigDecimal,
        value: BigDecimal?,
        causedBy: LimitType,
        inclusive: Boolean,
        decimals: ValidationOptions?
    ): Boolean {
        // A missing value is valid unless a value is required
        return if (value == null) {
            // When requirementOverride() returns non-null, its requirement replaces the options'
            // own required flag.
            decimals == null || !((decimals.requirementOverride()?.required ?: decimals.required))
        } else super.isValid(limit, value, causedBy, inclusive, decimals)
    }

}
