/*
 * Contract for turning a secret into a Result2 of password characters, salt and an optional IV.
 * The three-argument constructor sets all fields, while the two-argument one leaves the IV null,
 * so callers of getIv must allow for that.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public interface SecretProtector {

    public static final class Result2 {
        public final byte[] getIv() {
            return this.iv;
        }

        public final char[] getPassword() {
            return this.password;
        }

        public final byte[] getSalt() {
            return this.salt;
        }

        public Result2(char[] password2, byte[] salt2, byte[] iv2) {
            this.password = password2;
            this.salt = salt2;
            this.iv = iv2;
        }

        public Result2(char[] password2, byte[] salt2) {
            this.password = password2;
            this.salt = salt2;
        }
        private char[] password;
        private byte[] iv;
        private byte[] salt;
    }

    Result2 protect(SecretChars secret);
}
