package hr.telleza.android.crypto

import common.SecretChars
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class Pbkdf2ProtectorTest {

    /** The key hidden in the protected value, unmasked with the PBKDF2 hash of [secret] and the stored salt. */
    private fun unmask(result: SecretProtector.Result2, secret: String): ByteArray {
        val masked = String(result.password).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(secret.toCharArray(), result.salt, 1, masked.size * 8)).encoded
        return ByteArray(masked.size) { (masked[it].toInt() xor hash[it].toInt()).toByte() }
    }

    @Test
    fun protectedKeyIsRecoveredOnlyWithTheSameSecret() {
        val result = Pbkdf2Protector(SecureRandom(), 16).protect(SecretChars.fromString("1357"))
        assertArrayEquals(result.iv, unmask(result, "1357"))
        assertFalse(result.iv.contentEquals(unmask(result, "1358")))
    }
}
