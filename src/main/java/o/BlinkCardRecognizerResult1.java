/*
 * Key handler identified as "dir" that uses the supplied SecretKey directly, returning it from the
 * CombinedDataMatchResult unchanged.
 */
package o;

import javax.crypto.SecretKey;

public final class BlinkCardRecognizerResult1 implements shouldExtractLicenceNumber<SecretKey, SecretKey> {
    @Override
    public final String write() {
        return "dir";
    }

    @Override
    public final SecretKey write(CombinedDataMatchResult<SecretKey> combinedDataMatchResult) {
        SecretKey secretKey = (SecretKey) combinedDataMatchResult.getKey();
        if (secretKey != null) {
            return secretKey;
        }
        // A missing key is rejected here, so callers never receive null.
        throw new IllegalArgumentException("Decryption key cannot be null.");
    }
}
