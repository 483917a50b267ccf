package app

import o.Condition
import o.InputValidator as Rule
import validation.ValidationContext as ItemSize
import validation.ValidationResult as Frames

class RequiredValueRule(
    size: ItemSize,
    private val rule: ParcelableConstraint,
    private val condition: Condition?
) : Rule(size, rule.isEnabled, rule.extra) {

    override fun validate(s: String?): Frames {
        // Valid only for input that is not blank and when any condition present reports valid.
        val validation = s != null && s.replace("\\s".toRegex(), "").isNotEmpty() && (condition == null || condition.isMet())

        // The rule text is attached only on failure.
        return Frames(validation, if (validation) null else rule.label)
    }
}
