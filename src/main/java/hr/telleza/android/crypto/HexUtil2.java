/*
 * Formats bytes as uppercase hexadecimal, two characters per byte, high nibble first.
 */
package hr.telleza.android.crypto;

public final class HexUtil2 {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] data) {
        // Null input gives null; an empty array gives an empty string.
        if (data == null) {
            return null;
        }
        int l = data.length;
        char[] out = new char[(l << 1)];
        for (int i = 0; i < l; i++) {
            int i2 = i << 1;
            char[] cArr = HEX_DIGITS;
            // Masking drops sign extension: byte -1 yields indices 15 and 15, so FF.
            out[i2] = cArr[(data[i] & 240) >>> 4];
            out[i2 + 1] = cArr[data[i] & 0xf];
        }
        return new String(out);
    }
}
