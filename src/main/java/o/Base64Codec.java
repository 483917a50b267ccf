package o;

import java.util.Arrays;

/**
 * Base64 encoder and decoder.
 */

public final class Base64Codec {

    /** The character set used. */
    private static final char[] ALPHABET;

    static {
        // Every value from 0 to 63 indexes this array, so the decoded text must supply at least 64
        // characters, each below 256 so that it fits DECODE_TABLE.
        byte[] alphabetToBeHex = StringDecoder.fromHex("712A0E3D027672201906780C787D0B603F750717271634130D1250574D454447465F5B5B223E02141B11230202441D3B0E3F494F58617E007400057308570C7B");
        ALPHABET = new String(StringDecoder.decrypt(alphabetToBeHex)).toCharArray();
    }

    /**
     * Maps each character to its index in ALPHABET, or to -1 for characters outside it.
     * The '=' character maps to zero.
     */
    private static final int[] DECODE_TABLE;

    static {
        DECODE_TABLE = new int[256];
        Arrays.fill(DECODE_TABLE, -1);

        int limit = ALPHABET.length;
        for ( int i = 0; i < limit; i++ ) {
            // If a character appears twice, its later index wins.
            DECODE_TABLE[ ALPHABET[i] ] = i;
        }

        // Override for the equals sign
        DECODE_TABLE[ '=' ] = 0;
    }

    private static char[] encode(byte[] data, boolean useNewlines) {
        int limit = data == null ? 0 : data.length;

        if (limit == 0) return new char[0];

        final int block3 = limit / 3 * 3;
        // Four characters per started group of three bytes, e.g. 4 bytes give ((4-1)/3+1)*4 = 8
        // characters and 3 bytes give 4.
        final int outputLength = ( (limit-1)/3 + 1 ) << 2;
        final char[] output = new char[outputLength];

        // Get three bytes at a time
        int inPos = 0;
        int outPos = 0;
        for ( ; inPos < block3; ) {

            final byte byte0 = data[inPos++];
            final byte byte1 = data[inPos++];
            final byte byte2 = data[inPos++];

            // The int b contains three unsigned bytes, one in each byte
            final int b = (((byte0 & 0xFF) << 16) |
                           ((byte1 & 0xFF) << 8) |
                           (byte2 & 0xFF));

            // Shift each block of 6 bits, with binary & mask
            output[outPos++] = ALPHABET[ (b >>> 18) & 0x3f] ;
            output[outPos++] = ALPHABET[ (b >>> 12) & 0x3f] ;
            output[outPos++] = ALPHABET[ (b >>> 6) & 0x3f] ;
            output[outPos++] = ALPHABET[ b & 0x3f ];
        }

        // Might be an extra block of one or two bytes, padded with '='
        int bytesLeft = limit - block3;
        if (bytesLeft > 0) {
            // Packs the leftover bytes into 18 bits, e.g. one byte sits at bits 10 to 17, so the
            // third character holds its low 2 bits followed by zeros.
            int b = (((data[block3] & 0xFF) << 10)
                    | (bytesLeft == 2
                       ? ((data[block3 + 1] & 0xFF) << 2)
                       : 0)
                    );

            // b holds at most 18 bits, so b >> 12 is already below 64.
            output[outputLength - 4] = ALPHABET[ (b >> 12)];
            output[outputLength - 3] = ALPHABET[ (b >>> 6) & 0x3f];
            output[outputLength - 2] = (bytesLeft == 2)? ALPHABET[b & 0x3f] : '=';
            output[outputLength - 1] = '=';
        }

        return output;
    }

    public static final String encodeToString ( byte[] data ) {
        char[] encoded = encode(data, false);
        return new String( encoded );
    }

    private static int lookup(char c) {
        return c < DECODE_TABLE.length ? DECODE_TABLE[c] : -1;
    }

    public static final byte[] decode( String base64 ) {
        byte[] output;

        int base64len = base64 == null ? 0 : base64.length();

        if (base64len == 0) return new byte[0];

        int inLen = base64len;
        int posOffset = 0;

        // Count characters outside the alphabet
        for (int i = 0; i < base64len; i++) {
            if (lookup(base64.charAt(i)) < 0) {
                inLen -=1;
            }
        }

        // After discounting characters outside the alphabet, a count that is not a multiple of
        // four gives null, while empty or null input gives an empty array.
        if ((inLen % 4) != 0) {
            return null;
        }

        // Count the trailing '=' characters
        int maxEquals = 0;
        // Strips trailing characters that map to 0 or less (padding, characters outside the
        // alphabet, and the alphabet's first character) but counts only '='; e.g. "QQ==" gives
        // 4*6/8 - 2 = 1 byte.
        while (base64len > 1 && lookup(base64.charAt(base64len-1)) <= 0) {
            if (base64.charAt(base64len-1) == '=') maxEquals +=1;
            base64len-=1;
        }

        int decodedSize = ( (inLen * 6) >> 3) - maxEquals;
        output = new byte[decodedSize];

        int outBuffPosition = 0;
        int byteBuffPosition = 0;
        int byteBuffValue = 0;
        // Go four characters at a time
        for ( int inPos = 0; inPos < decodedSize; ) {

            // Scrape four characters, ignoring invalid ones
            byteBuffPosition = byteBuffValue = 0;
            while (byteBuffPosition < 4) {
                int lookUp = lookup( base64.charAt( posOffset++ ) );
                if (lookUp >= 0) {
                    byteBuffValue |= lookUp << (18 - (byteBuffPosition * 6));
                }
                else {
                    // Cancels the increment below, so a skipped character does not use a slot in
                    // the group.
                    byteBuffPosition -= 1;
                }
                byteBuffPosition+=1;
            }

            output[outBuffPosition++] = (byte)(byteBuffValue >> 16);
            // The last group writes only as many bytes as decodedSize still allows.
            if ( outBuffPosition < decodedSize ) {
                output[outBuffPosition++] = (byte)(byteBuffValue >> 8);
                if ( outBuffPosition < decodedSize - 0 ) {
                    output[outBuffPosition++] = (byte)byteBuffValue;
                }
            }
            inPos += 3;

        }

        return output;
    }

}
