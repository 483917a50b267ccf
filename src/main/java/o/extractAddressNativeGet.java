/*
 * Interface that fixes the type parameter of AustraliaDlBackRecognizerResult1 to ECPublicKey.
 */
package o;

import java.security.interfaces.ECPublicKey;

public interface extractAddressNativeGet extends AustraliaDlBackRecognizerResult1<ECPublicKey> {
}
