/*
 * Extends PrivateKeyRecognizer, adding only type parameters for related public-key types.
 */
package core;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairRecognizer<K extends PrivateKey, L extends PublicKey, M extends PublicKeyRecognizer<L>> extends PrivateKeyRecognizer<K>
{
}
