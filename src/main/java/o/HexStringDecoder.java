/*
 * Turns an encoded string into text in three steps. expandRepeats unfolds run markers, hexToBytes
 * reads the result as hex pairs, and xor combines each byte with a cycling key before decode
 * builds a String in the platform charset.
 */
package o;

final class HexStringDecoder {
    /**
     * Returns null for null input. Otherwise byte i is XORed with key byte i modulo the key
     * length, so applying xor twice restores the input.
     */
    static final byte[] xor(byte[] input) {
        if (input == null) {
            return null;
        }
        byte[] output = new byte[input.length];
        byte[] bytes = "0hMyG05hPL3@53D0n'TCr@cKTH15.!!!!721IRoztaRpq".getBytes();
        for (int i = 0; i < input.length; i++) {
            output[i] = (byte) (bytes[i % bytes.length] ^ input[i]);
        }
        return output;
    }

    /**
     * Expects an even expanded length, because an odd length makes the last charAt(i + 1) throw.
     * For example, "4a" gives the single byte (4 << 4) | 10 = 0x4A.
     */
    static final byte[] hexToBytes( String encoded) {
        String expanded = expandRepeats(encoded);
        int length = expanded.length();
        byte[] result = new byte[(length / 2)];
        int i = 0;
        int out = 0;
        while (i < length) {
            result[out] = (byte) ((hexValue(expanded.charAt(i)) << 4) | (hexValue(expanded.charAt(i + 1))));
            i += 2;
            out++;
        }
        return result;
    }

    public static final String decode( String encoded) {
        return new String(xor(hexToBytes(encoded)));
    }

    private static final int hexValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        if ('A' > c || c > 'F') {
            throw new IllegalArgumentException("Invalid hex character: " + c);
        }
        return c - 'A' + 10;
    }

    // "^" followed by a character and a count letter expands to that character
    // repeated as often as the count letter's index in the alphabet
    private static final String expandRepeats( String encoded) {
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        while (i < encoded.length()) {
            char current = encoded.charAt(i);
            if (current == '^') {
                char repeated = encoded.charAt(i + 1);
                i += 2;
                // For example, "^xc" has count index 2 and appends "xx", and the loop's i++ then
                // steps past the count letter. A letter missing from the table gives -1 and
                // appends nothing.
                int count = "abcdefghijklmnopqrstuvwxyz01234567890".indexOf(encoded.charAt(i));
                for (int j = 0; j < count; j++) {
                    buffer.append(repeated);
                }
            } else {
                buffer.append(current);
            }
            i++;
        }
        return buffer.toString();
    }
}
