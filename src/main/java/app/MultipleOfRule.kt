package app

import java.math.BigDecimal
import o.InputValidator as Rule
import validation.ValidationContext as ItemSize
import validation.ValidationResult as Frames

class MultipleOfRule(
    size: ItemSize,
    private val rule: ValueRounding
) : Rule(size, rule.isEnabled, rule.extra) {
    override fun validate(s: String?): Frames {
        // Null input passes.
        if (s == null) return Frames(true, rule.label)

        // Empty or non-numeric text is invalid.
        val enteredValue = s.toBigDecimalOrNull() ?: return Frames(false, rule.label)
        val divisor = rule.factor

        // 7.5 remainder 2.5 is 0.0, which compareTo treats as zero whatever its scale.
        val remainder = enteredValue.remainder(divisor)

        // Valid when the entered value is an exact multiple of the divisor
        val validation = remainder.compareTo(BigDecimal.ZERO) == 0

        return Frames(validation, rule.label)
    }
}
