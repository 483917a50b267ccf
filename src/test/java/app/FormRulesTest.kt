package app

import o.SerbiaReferenceParserTemplate
import o.StateLiveData
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import validation.TestScreen
import validation.ValidationResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {

    private val screen = TestScreen()

    private val iban = PatternValidator(screen, object : PatternRule {
        override val key = false
        override val label: LogicAbstractParcel? = null
        override val pattern = "HR[0-9]{19}"
        override val errorMessage: String? = "wrong IBAN"
    })

    @Test
    fun valueMustContainAMatchOfThePattern() {
        assertEquals(ValidationResult(true, null), iban.buildFrames("IBAN HR1210010051863000160"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.buildFrames("HR12"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.buildFrames(null))
    }

    @Test
    fun requiredRuleAppliesOnlyWhileItsLogicHolds() {
        val rule = object : NativeRule {
            override val flag = false
            override val description = SerbiaReferenceParserTemplate().apply { lookupKey = "mode"; detail = "card" }
            override val text: String? = "required"
        }
        val required = RequiredValueRule(screen, rule, null)
        required.update(null, StateLiveData.Trigger.Count(0))
        assertEquals(ValidationResult(true, null), required.value)

        screen.getEventBus().getChannel("MAIN").post("mode", "card", null)
        required.update(null, StateLiveData.Trigger.Count(0))
        assertEquals(ValidationResult(false, "required"), required.value)
        required.update("x", StateLiveData.Trigger.Count(0))
        assertEquals(ValidationResult(true, null), required.value)
    }

    @Test
    fun multipleOfRuleNeedsAnExactMultiple() {
        val rule = object : DecimalRule {
            override val flag = false
            override val description: LogicAbstractParcel? = null
            override val text: String? = "steps of 2.5"
            override val divisor = java.math.BigDecimal("2.5")
        }
        val multiple = MultipleOfRule(screen, rule)
        assertEquals(listOf(true, false, true), listOf("7.50", "7", null).map { multiple.buildFrames(it).successful })
    }
}
