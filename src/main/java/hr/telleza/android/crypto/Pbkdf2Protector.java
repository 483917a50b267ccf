/*
 * Derives a hex password by XORing a PBKDF2-HMAC-SHA1 output, from the secret and a fresh 16-byte
 * salt at one iteration, with equally long random bytes; those random bytes are returned in the
 * third Result2 slot, read by getIv.
 */
package hr.telleza.android.crypto;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.SecretChars;

public final class Pbkdf2Protector implements SecretProtector {
    private int keyStrength;
    private SecureRandom random;

    @Override
    public final Result2 protect(SecretChars secret) {
        try {
            byte[] salt = this.random.generateSeed(16);
            // Length is given in bits, so keyStrength 16 asks for 128 bits, matching the 16 random
            // bytes below.
            SecretKey hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(secret.getChars(), salt, 1, this.keyStrength << 3));
            byte[] aesKey = this.random.generateSeed(this.keyStrength);
            byte[] aesKeyAndHash = new byte[aesKey.length];
            for (int i = 0; i < aesKeyAndHash.length; i++) {
                // Index i stays in range because both arrays hold keyStrength bytes.
                aesKeyAndHash[i] = (byte) (aesKey[i] ^ hash.getEncoded()[i]);
            }
            // Hex doubles the length: 16 bytes become a 32-character password.
            return new Result2(HexUtil2.toHex(aesKeyAndHash).toCharArray(), salt, aesKey);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Pbkdf2Protector(SecureRandom random2, int byteKeyLength) {
        this.random = random2;
        this.keyStrength = byteKeyLength;
    }
}
