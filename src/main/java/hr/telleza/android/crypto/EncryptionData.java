/*
 * Bundles the parts of one encrypted payload: cipher bytes, key material, the recipient key group
 * and a digest. The constructor sets all four; only the recipient group can be replaced
 * afterwards, and getters hand back the stored objects.
 */
package hr.telleza.android.crypto;

public final class EncryptionData {
    private CipherBlock cipherData;
    private DigestValue digest;
    private KeyMaterial keyMaterial;
    private EncryptedKeyGroup recipients;

    public final DigestValue getDigest() {
        return this.digest;
    }

    public final EncryptedKeyGroup getRecipients() {
        return this.recipients;
    }

    public final KeyMaterial getKeyMaterial() {
        return this.keyMaterial;
    }

    public final void setRecipients(EncryptedKeyGroup recipients2) {
        this.recipients = recipients2;
    }

    public final CipherBlock getCipherData() {
        return this.cipherData;
    }

    public EncryptionData(CipherBlock cipherData2, KeyMaterial keyMaterial2, EncryptedKeyGroup recipients2, DigestValue digest2) {
        this.cipherData = cipherData2;
        this.keyMaterial = keyMaterial2;
        this.recipients = recipients2;
        this.digest = digest2;
    }
}
