/*
 * Converts between byte arrays or longs and uppercase hexadecimal text, two digits per byte, with
 * hexValue reading single digits for fromHex.
 */
package core;

public final class HexCodec
{
    /**
     * A null array gives an empty string.
     */
    public static String toHex(final byte[] array) {
        final StringBuffer sb = new StringBuffer((array != null) ? (array.length << 1) : 0);
        for (int i = 0; array != null && i < array.length; ++i) {
            // Nibbles 10-15 add 55 to reach 'A'-'F' (10 + 55 = 65), and 0-9 add 48 to reach
            // '0'-'9'.
            int high = (array[i] & 0xF0) >> 4;
            if (high > 9) {
                high += 55;
            }
            else {
                high += 48;
            }
            sb.append((char)high);
            int low = array[i] & 0xF;
            if (low > 9) {
                low += 55;
            }
            else {
                low += 48;
            }
            sb.append((char)low);
        }
        return sb.toString();
    }
    
    public static byte[] fromHex(String string) {
        // An odd-length string gets a leading '0', so "ABC" reads as the bytes 0x0A, 0xBC.
        if (string.length() % 2 == 1) {
            string = "0" + string;
        }
        final int length = string.length();
        final byte[] array = new byte[(length + 1) / 2];
        for (int i = 0; i < length; i += 2) {
            array[i / 2] = (byte)((hexValue(string.charAt(i)) << 4) | hexValue(string.charAt(i + 1)));
        }
        return array;
    }
    
    /**
     * Always gives 16 digits, most significant byte first, so 255 becomes 00000000000000FF.
     */
    public static String toHex(final long value) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 8; ++i) {
            // 7 - i << 3 parses as (7 - i) * 8, the shift that brings byte i, counted from the
            // top, into the low 8 bits.
            final int current = (int)((value >>> (7 - i << 3)) & 0xFF);
            int high = (current & 0xF0) >> 4;
            if (high > 9) {
                high += 55;
            }
            else {
                high += 48;
            }
            sb.append((char)high);
            int low = current & 0xF;
            if (low > 9) {
                low += 55;
            }
            else {
                low += 48;
            }
            sb.append((char)low);
        }
        return sb.toString();
    }
    
    // Returns -1 for a character that is not a hex digit.
    public static byte hexValue(final char c) {
        // Only the low 8 bits of the char are examined, and both 'a'-'f' and 'A'-'F' map to 10-15.
        byte value = (byte)(c & '\u00ff');
        if (value >= 48 && value <= 57) {
            value -= 48;
        }
        else if (value >= 97 && value <= 102) {
            value -= 87;
        }
        else {
            if (value < 65 || value > 70) {
                return -1;
            }
            value -= 55;
        }
        return value;
    }
}
