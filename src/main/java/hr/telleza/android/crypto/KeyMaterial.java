/*
 * Describes the key for a payload: a MAC algorithm, an encryption mode and an IV fixed at
 * construction, plus a Key that stays null until setKey supplies it. getMode returns the
 * encryption algorithm.
 */
package hr.telleza.android.crypto;

import java.security.Key;

public final class KeyMaterial {
    private PskcMacAlgorithm algorithm;
    private EncryptionAlgorithm encryptionAlgorithm;
    private byte[] iv;
    private Key key;

    public final Key getKey() {
        return this.key;
    }

    public final byte[] getIv() {
        return this.iv;
    }

    public final EncryptionAlgorithm getMode() {
        return this.encryptionAlgorithm;
    }

    public final void setKey(Key key2) {
        this.key = key2;
    }

    public final PskcMacAlgorithm getAlgorithm() {
        return this.algorithm;
    }

    public KeyMaterial(PskcMacAlgorithm algorithm2, EncryptionAlgorithm encryptionAlgorithm2, byte[] iv2) {
        this.algorithm = algorithm2;
        this.encryptionAlgorithm = encryptionAlgorithm2;
        this.iv = iv2;
    }
}
