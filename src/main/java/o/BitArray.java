/*
 * Holds a growable sequence of bits packed into 32-bit ints, where bit i sits at bit position (i &
 * 31) of bits[i / 32]. The append methods grow the storage on demand and advance size. size counts
 * only the valid bits, so the array can hold spare zero bits past it.
 */
package o;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] bits;
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int i) {
        this.size = i;
        this.bits = new int[((i + 31) / 32)];
    }

    private BitArray(int[] iArr, int i) {
        this.bits = iArr;
        this.size = i;
    }

    /**
     * Grows only when the needed bit count is more than the current capacity (length * 32), and
     * then to exactly ceil(i / 32) ints. For example, 33 bits with one int becomes two ints: the
     * old word is copied and the new one is zero.
     */
    private void ensureCapacity(int i) {
        int[] iArr = this.bits;
        if (i > iArr.length << 5) {
            int[] iArr2 = new int[((i + 31) / 32)];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.bits = iArr2;
        }
    }

    /**
     * Only set bits are written; a false bit relies on the slot past size already being zero.
     */
    public final void appendBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.bits;
            int i = this.size;
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    /**
     * Writes the low i2 bits of i from most significant down, so appendBits(5, 3) appends 1, 0, 1.
     * Capacity is reserved once up front, so the per-bit appends do not grow the array again.
     */
    public final void appendBits(int i, int i2) {
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + i2);
        for (int i3 = i2; i3 > 0; i3--) {
            appendBit(((i >> (i3 - 1)) & 1) == 1);
        }
    }

    public final void appendBitArray(BitArray bitArray) {
        int i = bitArray.size;
        ensureCapacity(this.size + i);
        // Reads the source bits in index order from the same packed layout, so the appended bits
        // keep their order.
        for (int i2 = 0; i2 < i; i2++) {
            appendBit((bitArray.bits[i2 / 32] & (1 << (i2 & 31))) != 0);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        if (this.size != bitArray.size || !Arrays.equals(this.bits, bitArray.bits)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    /**
     * Starts each group of eight bits with a space and prints X for set and . for clear, so the
     * bits 1,0,0,0,0,0,0,0,1 print as " X....... X".
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.size);
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append((this.bits[i / 32] & (1 << (i & 31))) == 0 ? '.' : 'X');
        }
        return sb.toString();
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The copy gets its own int array, so later appends to either object leave the other
        // unchanged.
        return new BitArray((int[]) this.bits.clone(), this.size);
    }
}
