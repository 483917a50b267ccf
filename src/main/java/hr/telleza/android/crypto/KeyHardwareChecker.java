/*
 * Checks a SecretKey by asking a SecretKeyFactory, for the key's algorithm and from the provider
 * named by Constants.phoneValidator, for its KeyInfo. It returns true only when that spec exists
 * and reports the key as held inside secure hardware. A key whose spec can't be produced yields
 * false.
 */
package hr.telleza.android.crypto;

import android.security.keystore.KeyInfo;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class KeyHardwareChecker implements KeyVerifier {

    @Override
    public final boolean verifyKey(final SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException {
        final SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKey.getAlgorithm(), Constants.phoneValidator.toString());

        try {
            final KeyInfo keyInfo = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
            return keyInfo != null && keyInfo.isInsideSecureHardware();
        } catch (InvalidKeySpecException ignored) {
            return false;
        }
    }
}
