package o;

public final class StringUtils {
    /** Converts each char to a byte by keeping only its low 8 bits. */
    public static byte[] toBytes(CharSequence charSequence) {
        int length = charSequence.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // For example, 'é' (0xE9) stays 0xE9, but '€' (0x20AC) becomes 0xAC.
            bytes[i] = (byte) charSequence.charAt(i);
        }
        return bytes;
    }

    /**
     * Prefixes '-' until the length reaches size, so padLeft("ab", 5) gives "---ab". Longer
     * strings come back unchanged.
     */
    public static String padLeft(String s, int size) {
        int stringSize = size - s.length();

        if (stringSize <= 0) {
            return s;
        }

        StringBuffer buf = new StringBuffer(stringSize);

        for (int i = 0; i < stringSize; ++i) {
            buf.append('-');
        }

        return buf.toString() + s;
    }

    /** How many times c occurs in s. */
    public static int countOf(String s, char c) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }
}
