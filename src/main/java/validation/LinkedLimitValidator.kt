/*
 * Checks a date string against a limit taken from another field, falling back to the rule's
 * optional date. onFieldValueChanged stores the linked field's value, so validate and getLimit
 * follow the most recent notification for valueKey. When neither value exists, validate passes and
 * getLimit returns null.
 */
package validation

import app.ValueBoundKey as LinkedLimitRule
import app.ValueBoundParcelable as LimitRule
import o.Bound as LimitType
import o.InputValidator as Validator
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

internal class LinkedLimitValidator(
    context: ValidationContext,
    private val source: LinkedLimitRule
) : FormattedLimitValidator(context, source as LimitRule), FieldValueListener {

    override fun getRule() = source as LimitRule

    override fun validate(value: String?): ValidationResult {
        // Without a linked value or a fallback limit there is nothing to compare against
        if (linkedValue == null && source.optional == null)
            return ValidationResult(
                true,
                source.label
            )

        // The linked value wins over optional, and the limit is parsed again on each call, so a
        // change to the linked field takes effect at once.
        val limit = LocalDate(
            linkedValue ?: source.optional,
            ISOChronology.getInstance()
        )
        val input = value?.let { v ->
            LocalDate(v, ISOChronology.getInstance())
        }
        val result = compareWithLimit(
            limit,
            input,
            (if (getRule().firstFlag)
                LimitType.MIN
            else LimitType.MAX),
            source.secondFlag
        )

        return ValidationResult(
            result,
            source.label
        )
    }

    private var linkedValue: String? = null

    // Remembers the trimmed value of the linked field; a blank value clears it
    override fun onFieldValueChanged(key: String, value: String?, kind: Validator.Trigger) {
        // Notifications for other keys are ignored. For example, "  " trims to empty and becomes
        // null, which reverts the limit to optional.
        if (key == source.valueKey) linkedValue = value?.trim()?.ifEmpty { null }
    }

    override fun getLimit(): LocalDate? =
        if (linkedValue == null && source.optional == null) null
        else adjustLimit(
            LocalDate(
                linkedValue ?: source.optional,
                ISOChronology.getInstance()
            )
        )
}
