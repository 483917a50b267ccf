package common;

import javax.crypto.SecretKey;

/**
 * Declares no members of its own; it only merges a SecretKey transformer with CipherFeature.
 */
public interface SecretKeyCipher extends Transformer<SecretKey, SecretKey>, CipherFeature {

    /*
        everything is defined in the referenced interfaces
     */

}
