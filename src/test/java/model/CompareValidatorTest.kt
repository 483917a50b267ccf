/*
 * Exercises CompareValidator with a ValueBoundCompareValue whose LogicCompare holds the expected
 * value, an operator code and a data type. It covers number, date and alphabetical comparisons and
 * the failing cases: an operator code of 9, unparsable input and null. It runs under a plain
 * Application, so the app's own application class is not created.
 */
package model

import android.app.Application
import app.CompareDataType
import app.CompareDataTypeDate
import app.CompareDataTypeNumber
import app.CompareDataTypeStringAlphabetical
import app.ValueBoundCompareValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.LogicCompare
import validation.TestScreen
import validation.ValidationResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompareValidatorTest {

    private val screen = TestScreen()

    /**
     * Builds a fresh validator for each call against the shared TestScreen. The lookupKey is
     * always "to", so only the operator, expected text, type and input vary.
     */
    private fun check(operator: Int, expected: String, type: CompareDataType, value: String?) =
        CompareValidator(screen, ValueBoundCompareValue().apply {
            logicCompare = LogicCompare().apply {
                lookupKey = "to"; lookupValue = expected; comparisonOperator = operator; dataType = type
            }
        }).validate(value)

    @Test
    fun dataTypesOperatorsAndFailures() {
        // "100.00" against "100" passes with operator 2, so numbers are compared by value, not
        // text. Operator 1 on equal numbers fails, with an empty message rather than null.
        assertEquals(ValidationResult(true, null), check(2, "100", CompareDataTypeNumber(), "100.00"))
        assertEquals(ValidationResult(false, ""), check(1, "100", CompareDataTypeNumber(), "100"))
        val date = CompareDataTypeDate().apply { payload = "dd.MM.yyyy" }
        // The date type reads its pattern from payload. With that pattern, operator 5 accepts the
        // day after the expected date.
        assertEquals(true, check(5, "01.01.2024", date, "02.01.2024").successful)
        assertEquals(true, check(3, "abc", o.MacedoniaReferenceParser(), "xyz").successful)
        // "B" against "b" fails under the alphabetical type with operator 4.
        assertEquals(false, check(4, "b", CompareDataTypeStringAlphabetical(), "B").successful)
        // Operator 9 fails even for equal numbers. The next two checks show that text that is not
        // a number and a null value both yield a failed result instead of throwing.
        assertEquals(false, check(9, "1", CompareDataTypeNumber(), "1").successful)
        assertEquals(false, check(3, "1", CompareDataTypeNumber(), "one").successful)
        assertEquals(false, check(3, "1", CompareDataTypeNumber(), null).successful)
    }
}
