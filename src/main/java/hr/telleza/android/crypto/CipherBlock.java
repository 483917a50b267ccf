/*
 * Describes a region of a byte array by its start offset and length; the constructor keeps the
 * array reference itself and checks no bounds.
 */
package hr.telleza.android.crypto;

public final class CipherBlock {
    private int length;
    private int offset;
    private byte[] data;

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final byte[] getData() {
        return this.data;
    }

    public CipherBlock(byte[] data2, int offset2, int length2) {
        this.data = data2;
        this.offset = offset2;
        this.length = length2;
    }
}
