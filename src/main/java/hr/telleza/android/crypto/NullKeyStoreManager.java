/*
 * Implements CipherProvider with no key store behind it: every check returns false, initialize
 * creates nothing and returns false, and both cipher getters return null.
 */
package hr.telleza.android.crypto;

import javax.crypto.Cipher;

/**
 * Implementation that provides no keys and no ciphers.
 */
public final class NullKeyStoreManager implements CipherProvider {
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUnlocked() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isKeyPresent(String keyStoreAlias) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean initialize(String keyStoreAlias, boolean invalidatedByBiometricEnrollment, SecurityLevel securityLevel) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Cipher getEncryptCipher(String keyStoreAlias) {
        // Callers receive null rather than an exception, so they must check the result before use.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Cipher getDecryptCipher(String keyStoreAlias) {
        return null;
    }
}
