/*
 * Collects cipher and digest choices and the secret sources used with them. The cipher defaults to
 * AES_CBC_128, and both the digest and the MAC digest default to SHA256, so a fresh instance
 * already names algorithms, while the password, salt and IV sources stay null until their setters
 * run.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public final class SecurityParameters {
    private EncryptionAlgorithm cipher = EncryptionAlgorithm.AES_CBC_128;
    private DigestAlgorithm digest = DigestAlgorithm.SHA256;
    private DigestAlgorithm macDigest = DigestAlgorithm.SHA256;
    /**
     * Sources are stored by reference; getters hand back the same SecretChars objects.
     */
    private SecretChars ivSource;
    private SecretChars passwordSource;
    private SecretChars saltSource;

    public final SecretChars getIvSource() {
        return this.ivSource;
    }

    public final SecretChars getSaltSource() {
        return this.saltSource;
    }

    public final SecretChars getPasswordSource() {
        return this.passwordSource;
    }

    public final void setIvSource(SecretChars ivSource2) {
        this.ivSource = ivSource2;
    }

    public final DigestAlgorithm getMacDigest() {
        return this.macDigest;
    }

    public final void setMacDigest(DigestAlgorithm macDigest2) {
        this.macDigest = macDigest2;
    }

    public final void setSaltSource(SecretChars saltSource2) {
        this.saltSource = saltSource2;
    }

    public final DigestAlgorithm getDigest() {
        return this.digest;
    }

    public final void setCipher(EncryptionAlgorithm cipher2) {
        this.cipher = cipher2;
    }

    public final void setDigest(DigestAlgorithm digest2) {
        this.digest = digest2;
    }

    public final void setPasswordSource(SecretChars passwordSource2) {
        this.passwordSource = passwordSource2;
    }

    public final EncryptionAlgorithm getCipher() {
        return this.cipher;
    }
}
