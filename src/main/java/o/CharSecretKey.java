/*
 * Destroyable secret key that also exposes its material as chars.
 */
package o;

import javax.crypto.SecretKey;
import javax.security.auth.Destroyable;

public interface CharSecretKey extends SecretKey, Destroyable {

    char[] getChars();
}
