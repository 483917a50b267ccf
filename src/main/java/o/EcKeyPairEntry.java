/*
 * Asymmetric key entry type fixed to elliptic-curve private and public keys.
 */
package o;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public interface EcKeyPairEntry extends AsymmetricKeyEntry<ECPrivateKey, ECPublicKey, EcKeyEntry>
{
}
