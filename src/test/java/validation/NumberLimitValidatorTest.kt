/*
 * Checks NumberLimitValidator against a BigDecimal limit of 10, where firstFlag chooses a minimum
 * or a maximum and secondFlag chooses inclusiveness. The checks run both through direct validate
 * calls and through update with a trigger.
 */
package validation

import android.app.Application
import java.math.BigDecimal
import o.BoundNumberValue
import o.InputValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberLimitValidatorTest {

    private val screen = TestScreen()

    private fun limit(min: Boolean, inclusive: Boolean) = NumberLimitValidator(screen, BoundNumberValue().apply {
        value = BigDecimal("10")
        firstFlag = min
        secondFlag = inclusive
        label = "out of range"
    })

    private fun NumberLimitValidator.results(vararg values: String?) = values.map { validate(it).successful }

    @Test
    fun submittedValueIsCheckedAgainstTheLimit() {
        val validator = limit(min = false, inclusive = true)
        var submitted: Boolean? = null
        // A Submitted trigger hands the outcome to its callback, and value keeps the last result
        // with its label: 10.5 over an inclusive maximum of 10 gives false.
        validator.update("10.5", InputValidator.Trigger.Submitted({ submitted = it }, false))
        assertEquals(false, submitted)
        assertEquals(ValidationResult(false, "out of range"), validator.value)
        // A Count trigger also revalidates: 9 replaces the failure with a success that carries no
        // label.
        validator.update("9", InputValidator.Trigger.Count(1))
        assertEquals(ValidationResult(true, null), validator.value)
    }

    @Test
    fun minimumAndMaximumLimitsHonourInclusiveness() {
        // Values are compared as numbers, not as text: 10.00 equals the limit 10 and passes an
        // inclusive minimum.
        assertEquals(listOf(true, true, false), limit(min = true, inclusive = true).results("10.00", "11", "9.99"))
        assertEquals(listOf(false, true), limit(min = true, inclusive = false).results("10", "10.01"))
        assertEquals(listOf(true, false), limit(min = false, inclusive = true).results("10.0", "10.5"))
        assertEquals(listOf(false, true), limit(min = false, inclusive = false).results("10", "-3"))
        // a missing or non-numeric value fails
        assertEquals(listOf(false, false), limit(min = false, inclusive = true).results(null, "12a"))
    }
}
