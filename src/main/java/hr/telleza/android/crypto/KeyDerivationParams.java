/*
 * Holds password-based key derivation settings: algorithm name, salt, iteration count and key
 * length. The length is stored in bytes but getKeyLengthBits reports bits, so 32 bytes is read
 * back as 256.
 */
package hr.telleza.android.crypto;

public final class KeyDerivationParams {
    private String algorithm;
    private int iterations;
    private int keyLengthBytes;
    private byte[] salt;

    public final int getKeyLengthBits() {
        return this.keyLengthBytes << 3;
    }

    public final int getIterations() {
        return this.iterations;
    }

    public final byte[] getSalt() {
        return this.salt;
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }

    public KeyDerivationParams(String algorithm2, byte[] salt2, int iterations2, int keyLengthBytes2) {
        this.algorithm = algorithm2;
        this.salt = salt2;
        this.iterations = iterations2;
        this.keyLengthBytes = keyLengthBytes2;
    }
}
