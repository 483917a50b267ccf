/*
 * Implements arithmetic in GF(size) using exp and log tables built from a primitive polynomial;
 * shared fields of several sizes are created once as constants. Addition is XOR and multiplication
 * adds logarithms, while generator and the zero and one polynomials are kept for polynomial code.
 */
package o;

public final class GaloisField {
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_256 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_ALT = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    final int[] expTable;
    final int generator;
    final int[] logTable;
    private final int primitive;
    final int size;
    final FieldPolynomial zero;
    private final FieldPolynomial one;

    static int addOrSubtract(int i, int i2) {
        return i ^ i2;
    }

    /**
     * Each exp entry doubles the previous one; on reaching size, it is reduced by XOR with the
     * primitive and masked to size - 1. For FIELD_16 this gives 1, 2, 4, 8, then (16 ^ 19) & 15 =
     * 3. The log table inverts the first size - 1 entries, leaving logTable[0] unused.
     */
    private GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generator = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zero = new FieldPolynomial(this, new int[]{0});
        this.one = new FieldPolynomial(this, new int[]{1});
    }

    /**
     * Zero is returned early because it has no logarithm. The exponent sum wraps mod size - 1, the
     * order of the nonzero elements.
     */
    final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.expTable;
        int[] iArr2 = this.logTable;
        return iArr[(iArr2[i] + iArr2[i2]) % (this.size - 1)];
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("GF(0x");
        builder.append(Integer.toHexString(this.primitive));
        builder.append(',');
        builder.append(this.size);
        builder.append(')');
        return builder.toString();
    }
}
