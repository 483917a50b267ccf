package validation

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberLimitValidatorTest {

    private val form = object : ValidationContext {}

    private fun limit(min: Boolean, inclusive: Boolean) = NumberLimitValidator(form, object : NumberLimitRule {
        override val numberLimit = BigDecimal("10")
        override val id: String? = "amount"
        override val type: String? = "ValueBoundNumber"
        override val isMin = min
        override val inclusive = inclusive
        override val message: String? = "out of range"
    })

    private fun NumberLimitValidator.results(vararg values: String?) = values.map { validate(it).isValid }

    @Test
    fun minimumAndMaximumLimitsHonourInclusiveness() {
        assertEquals(listOf(true, true, false), limit(min = true, inclusive = true).results("10.00", "11", "9.99"))
        assertEquals(listOf(false, true), limit(min = true, inclusive = false).results("10", "10.01"))
        assertEquals(listOf(true, false), limit(min = false, inclusive = true).results("10.0", "10.5"))
        assertEquals(listOf(false, true), limit(min = false, inclusive = false).results("10", "-3"))
    }

    @Test
    fun missingOrNonNumericValueFailsWithTheRuleMessage() {
        val validator = limit(min = false, inclusive = true)
        assertEquals(ValidationResult(false, "out of range"), validator.validate(null))
        assertEquals(ValidationResult(false, "out of range"), validator.validate("12a"))
    }
}
