/*
 * Mutable record for one encrypted key: its ciphertext bytes, IV, encryption mode and a Key
 * object, on top of what DskppSlot holds. Every field here starts null and is filled only through
 * its setter, and getters return the stored references.
 */
package hr.telleza.android.crypto;

import java.security.Key;

public final class EncryptedKeyInfo extends DskppSlot {
    private byte[] encryptedKey;
    private byte[] iv;
    private EncryptionAlgorithm mode;
    private Key key;

    public final Key getKey() {
        return this.key;
    }

    public final byte[] getEncryptedKey() {
        return this.encryptedKey;
    }

    public final byte[] getIv() {
        return this.iv;
    }

    public final EncryptionAlgorithm getMode() {
        return this.mode;
    }

    public final void setEncryptedKey(byte[] encryptedKey2) {
        this.encryptedKey = encryptedKey2;
    }

    public final void setIv(byte[] iv2) {
        this.iv = iv2;
    }

    public final void setKey(Key key2) {
        this.key = key2;
    }

    public final void setMode(EncryptionAlgorithm encryptionAlgorithm) {
        this.mode = encryptionAlgorithm;
    }
}
