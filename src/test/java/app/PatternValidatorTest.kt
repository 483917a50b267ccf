package app

import org.junit.Assert.assertEquals
import org.junit.Test
import validation.ValidationContext
import validation.ValidationResult

class PatternValidatorTest {

    private val iban = PatternValidator(object : ValidationContext {}, object : PatternRule {
        override val key: String? = "iban"
        override val label: String? = "IBAN"
        override val pattern = "HR[0-9]{19}"
        override val errorMessage: String? = "wrong IBAN"
    })

    @Test
    fun valueMustContainAMatchOfThePattern() {
        assertEquals(ValidationResult(true, null), iban.validate("IBAN HR1210010051863000160"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.validate("HR12"))
        assertEquals(ValidationResult(false, "wrong IBAN"), iban.validate(null))
    }
}
