/*
 * Uses the secret's characters unchanged as the password and pairs them with 16 freshly generated
 * salt bytes; the IV slot of Result2 stays null.
 */
package hr.telleza.android.crypto;

import java.security.SecureRandom;

import common.SecretChars;

public final class PlainSecretProtector implements SecretProtector {
    private SecureRandom random;

    @Override
    public final Result2 protect(SecretChars secret) {
        return new Result2(secret.getChars(), this.random.generateSeed(16));
    }

    public PlainSecretProtector(SecureRandom random2) {
        this.random = random2;
    }
}
