/*
 * Narrows PublicKeyRecognizer to RSAPublicKey without adding any methods.
 */
package core;

import java.security.interfaces.RSAPublicKey;

public interface RsaPublicKeyRecognizer extends PublicKeyRecognizer<RSAPublicKey>
{
}
