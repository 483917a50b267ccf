/*
 * Pairs a digest with the algorithm that produced it. Both are fixed at construction, while the
 * value field stays null until setValue is called; getters return the stored arrays themselves.
 */
package hr.telleza.android.crypto;

public final class DigestValue {
    private DigestAlgorithm algorithm;
    private byte[] digest;
    private byte[] value;

    public final byte[] getValue() {
        return this.value;
    }

    public final byte[] getDigest() {
        return this.digest;
    }

    public final void setValue(byte[] value2) {
        this.value = value2;
    }

    public final DigestAlgorithm getAlgorithm() {
        return this.algorithm;
    }

    public DigestValue(DigestAlgorithm algorithm2, byte[] digest2) {
        this.algorithm = algorithm2;
        this.digest = digest2;
    }
}
