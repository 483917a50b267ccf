/*
 * Exercises three field rules on a test screen: a pattern rule, a required rule guarded by a logic
 * read from the event bus, and a multiple-of rule.
 */
package app

import android.app.Application
import java.math.BigDecimal
import o.SerbiaReferenceParserTemplate
import o.InputValidator
import o.ValuePattern
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import validation.TestScreen
import validation.ValidationResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {

    private val screen = TestScreen()

    @Test
    fun valueMustContainAMatchOfThePattern() {
        val iban = PatternValidator(screen, ValuePattern().apply { pattern = "HR[0-9]{19}"; label = "wrong IBAN" })
        // The value only has to contain a match, so the IBAN passes despite the leading text. A
        // too-short value and null both fail with the label as the message.
        assertEquals(ValidationResult(true, null), iban.validate("IBAN HR1210010051863000160"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.validate("HR12"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.validate(null))
    }

    @Test
    fun requiredRuleAppliesOnlyWhileItsLogicHolds() {
        val rule = ParcelableConstraint().apply {
            label = "required"
            extra = SerbiaReferenceParserTemplate().apply { lookupKey = "mode"; detail = "card" }
        }
        val required = RequiredValueRule(screen, rule, null)
        // With no mode posted, the rule's logic does not hold, so even a null value passes.
        required.update(null, InputValidator.Trigger.Count(0))
        assertEquals(ValidationResult(true, null), required.value)

        // Posting mode=card on the MAIN channel makes the logic hold, so the rule now applies.
        screen.getEventBus().getChannel("MAIN").post("mode", "card", null)
        required.update(null, InputValidator.Trigger.Count(0))
        assertEquals(ValidationResult(false, "required"), required.value)
        // Whitespace alone still counts as empty.
        required.update(" \t", InputValidator.Trigger.Count(0))
        assertEquals(ValidationResult(false, "required"), required.value)
        required.update("x", InputValidator.Trigger.Count(0))
        assertEquals(ValidationResult(true, null), required.value)
    }

    @Test
    fun roundingRuleNeedsAnExactMultiple() {
        val multiple = MultipleOfRule(screen, ValueRounding().apply { factor = BigDecimal("2.5"); label = "steps of 2.5" })
        // 7.50 is 3 × 2.5 and passes, and 7 fails. A null value passes, while the empty string
        // fails.
        assertEquals(listOf(true, false, true, false), listOf("7.50", "7", null, "").map { multiple.validate(it).successful })
    }
}
