package model

import app.CompareDataType
import app.CompareDataTypeDate
import app.CompareDataTypeNumber
import app.CompareDataTypeStringAlphabetical
import org.junit.Assert.assertEquals
import org.junit.Test
import response.LogicCompare
import validation.ValidationContext
import validation.ValidationResult

class CompareValidatorTest {

    private fun rule(operator: Int, expected: String, type: CompareDataType) = object : CompareValidatorConfig {
        override val id: String? = "to"
        override val type: String? = "ValueBoundCompareValue"
        override val comparison = LogicCompare().apply {
            lookupKey = "to"; lookupValue = expected; comparisonOperator = operator; dataType = type
        }
        override val errorMessage: String? = null
    }

    private fun check(operator: Int, expected: String, type: CompareDataType, value: String?) =
        CompareValidator(object : ValidationContext {}, rule(operator, expected, type)).validate(value)

    @Test
    fun formValueIsComparedWithTheRuleValue() {
        assertEquals(ValidationResult(true, null), check(2, "100", CompareDataTypeNumber(), "100.00"))
        assertEquals(ValidationResult(false, ""), check(1, "100", CompareDataTypeNumber(), "100"))
    }

    @Test
    fun dataTypesOperatorsAndFailures() {
        val date = CompareDataTypeDate().apply { payload = "dd.MM.yyyy" }
        assertEquals(true, check(5, "01.01.2024", date, "02.01.2024").isValid)
        assertEquals(true, check(3, "abc", o.MacedoniaReferenceParser(), "xyz").isValid)
        assertEquals(false, check(4, "b", CompareDataTypeStringAlphabetical(), "B").isValid)
        assertEquals(false, check(9, "1", CompareDataTypeNumber(), "1").isValid)
        assertEquals(false, check(3, "1", CompareDataTypeNumber(), "one").isValid)
        assertEquals(false, check(3, "1", CompareDataTypeNumber(), null).isValid)
    }
}
