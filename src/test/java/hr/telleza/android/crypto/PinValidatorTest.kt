package hr.telleza.android.crypto

import common.PinConstraint
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PinValidatorTest {
    private val constraint = PinConstraint().apply { minLength = 4; maxLength = 8 }

    @Test
    fun weakPinsAreRejected() {
        val validator = PinValidator()
        assertTrue(validator.validate("1357".toCharArray(), constraint))
        assertFalse(validator.validate("1234".toCharArray(), constraint))
        assertFalse(validator.validate("9876".toCharArray(), constraint))
        assertFalse(validator.validate("5550".toCharArray(), constraint))
        assertThrows(IllegalArgumentException::class.java) { validator.validate("135".toCharArray(), constraint) }
    }
}
