/*
 * Helpers that check and decode one UTF-8 sequence at a time into a char array. A two- or
 * three-byte sequence fills one slot, and a four-byte sequence fills two slots as a surrogate
 * pair. Invalid input throws InvalidUtf8Exception.
 */
package app;

final class Utf8Utils {

    /** Decodes a four-byte sequence into a surrogate pair at {@code resultPos}. */
    static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr,
            int resultPos) throws InvalidUtf8Exception {
        if (isNotContinuation(byte2)
                || (byte1 << 28) + (byte2 + 112) >> 30 != 0
                || isNotContinuation(byte3)
                || isNotContinuation(byte4)) {
            throw InvalidUtf8Exception.create();
        }
        int codePoint = (byte1 & 0x07) << 18
                | (byte2 & 0x3f) << 12
                | (byte3 & 0x3f) << 6
                | byte4 & 0x3f;
        // The high surrogate comes from the top bits of the code point, and the low surrogate adds
        // the bottom 10 bits to the low surrogate base 0xDC00.
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    /** Decodes a two-byte sequence into one char at {@code resultPos}. */
    static void handleTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos)
            throws InvalidUtf8Exception {
        // Lead bytes 0xC0 and 0xC1 (-64, -63) are rejected because they would encode overlong
        // forms.
        if (byte1 < -62 || isNotContinuation(byte2)) {
            throw InvalidUtf8Exception.create();
        }
        // For example, 0xC3 0xA9 gives (0x03 << 6) | 0x29, which is 0xE9.
        resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    /** Decodes a three-byte sequence into one char at {@code resultPos}. */
    static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
            throws InvalidUtf8Exception {
        if (isNotContinuation(byte2)
                || (byte1 == -32 && byte2 < -96)
                || (byte1 == -19 && byte2 >= -96)
                || isNotContinuation(byte3)) {
            throw InvalidUtf8Exception.create();
        }
        resultArr[resultPos] = (char) ((byte1 & 0x0f) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65,
     * including ASCII, fails.
     */
    static boolean isNotContinuation(byte b) {
        return b > (byte) 0xBF;
    }
}
