package app

import java.math.BigDecimal
import o.InputValidator as Rule
import validation.ValidationContext
import validation.ValidationResult

class MultipleOfRule(
    context: ValidationContext,
    private val rule: ValueRounding
) : Rule(context, rule.isEnabled, rule.extra) {
    override fun validate(input: String?): ValidationResult {
        // Null input passes.
        if (input == null) return ValidationResult(true, rule.label)

        // Empty or non-numeric text is invalid.
        val enteredValue = input.toBigDecimalOrNull() ?: return ValidationResult(false, rule.label)
        val divisor = rule.factor

        // 7.5 remainder 2.5 is 0.0, which compareTo treats as zero whatever its scale.
        val remainder = enteredValue.remainder(divisor)

        // Valid when the entered value is an exact multiple of the divisor
        val validation = remainder.compareTo(BigDecimal.ZERO) == 0

        return ValidationResult(validation, rule.label)
    }
}
