/*
 * Checks a secret against a string value and reports a match.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public interface Validator {
    boolean check(SecretChars secret, String value);
}
