/*
 * Checks two PIN validators. PinValidator.checkPin returns null for an acceptable PIN and
 * otherwise an int code, one per failed rule. The crypto package's PinValidator runs only the
 * checks that a PinConstraint switches on.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PinValidatorTest {
    private fun pin(text: String) = PinCode(text.toCharArray())
    /**
     * The repeat defaults to the PIN itself, so a single argument tests only the strength rules.
     */
    private fun check(text: String, repeated: String = text) = PinValidator.checkPin(pin(text), pin(repeated))

    @Test
    fun newPinMustBeRepeatedAndStrong() {
        assertNull(check("135792"))
        assertEquals(2131886296, check("135792", "135793"))
        assertEquals(2131886291, check("13579"))
        assertEquals(2131886289, check("777777"))
        assertEquals(2131886287, check("654321"))
        assertEquals(2131886290, check("112233"))
        assertEquals(2131886294, check("123579"))
        assertEquals(2131886293, check("151617"))
    }

    /** The crypto PIN validator applies only the checks its constraint asks for. */
    @Test
    fun constraintFlagsChooseTheChecks() {
        val constraint = common.PinConstraint().apply { maxLength = 8; requireThreeDistinct = true }
        val validator = hr.telleza.android.crypto.PinValidator()
        // The constraint sets only maxLength and requireThreeDistinct: 1234 passes, while 1212,
        // with two distinct digits, does not.
        assertEquals(listOf(true, false), listOf("1234", "1212").map { validator.validate(it.toCharArray(), constraint) })
    }
}
