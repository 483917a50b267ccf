package hr.telleza.android.crypto;

public final class HexCodec {

    /**
     * Returns a char array with the hexadecimal characters of the specified `bytes`.
     *
     * @param bytes The bytes to encode.
     *
     * @return The char array with the encoded hexadecimal characters of the specified `bytes`.
     */
    public static char[] toHexChars(final byte[] bytes) {

        if (bytes == null) {
            return null;
        }

        final int n = bytes.length;
        final char[] result = new char[n * 2];

        for (int i = 0; i < n; i++) {
            result[i * 2] = HEX_DIGITS[(bytes[i] & 0xF0) >>> 4];
            result[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }

        return result;
    }

    /**
     * Converts the hex string to byte
     *
     * @param hexString
     *            the hex string
     * @return byte array
     */
    public static byte[] fromHex(final String hexString) {

        if(hexString == null) {
            return null;
        }

        final int len = hexString.length();
        final byte[] bytes = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }

        return bytes;
    }

    /**
     * Returns a string with the hexadecimal characters of the specified `bytes`.
     *
     * @param bytes The bytes to encode.
     *
     * @return The string with the encoded hexadecimal characters of the specified `bytes`.
     */
    public static String toHexString(final byte[] bytes) {
        if(bytes == null) {
            return null;
        }
        return new String(toHexChars(bytes));
    }

    /**
     * All hexadecimal digits.
     * */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

}
