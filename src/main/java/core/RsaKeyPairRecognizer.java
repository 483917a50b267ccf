/*
 * Fixes KeyPairRecognizer's type parameters to the RSA key interfaces, adding no methods.
 */
package core;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public interface RsaKeyPairRecognizer extends KeyPairRecognizer<RSAPrivateKey, RSAPublicKey, RsaPublicKeyRecognizer>
{
}
