package hr.telleza.android.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.SecretKey;

/**
 * Verifies a newly generated AES key.
 */
public interface KeyVerifier {
    /**
     * @param secretKey Newly generated AES key
     * @return True on verification success, false otherwise.
     * @throws NoSuchAlgorithmException  Thrown if an algorithm is not available on the device
     * @throws NoSuchProviderException   Thrown if a provider is not available on the device
     */
    boolean verifyKey(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException;
}
