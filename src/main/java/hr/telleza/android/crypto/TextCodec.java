/*
 * Converts a long to decimal chars without going through a String, and encodes a char array to
 * UTF-8 bytes. Each intermediate buffer the encoder used is handed to BufferCleaner.
 */
package hr.telleza.android.crypto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import common.BufferCleaner;

public final class TextCodec {

    /** The constant EMPTY. */
    private static final char[] EMPTY = "".toCharArray();

    public static char[] longToChars(long in) {
        // Long.MIN_VALUE gets a fresh empty array because Math.abs cannot make it positive.
        if(in == Long.MIN_VALUE) {
            return EMPTY.clone();
        } else {
            boolean negative = in < 0L;

            // The digit count is floor(log10(|in|)) + 1, plus one slot for a minus sign. For -345,
            // log10(345) is about 2.54, giving 3 digits and size 4.
            int size = in == 0L ? 1 + (negative ? 1 : 0) : (int) (Math.log10((double) Math.abs(in)) + 1.0D) + (negative?1:0);

            char[] chars;
            long remainder;
            // Digits are written from the last slot backwards. For -345 the slots 3, 2 and 1 get
            // '5', '4' and '3', slot 0 gets '0' from the exhausted value, and the sign check then
            // overwrites it with '-'.
            for(chars = new char[size]; --size >= 0; in /= 10L) {
                remainder = Math.abs(in);
                chars[size] = (char) ((int) (48L + remainder % 10L));
            }

            if(negative) {
                chars[0] = '-';
            }

            return chars;
        }
    }

    public static byte[] encodeUtf8(char[] chars) {
        Charset charset = StandardCharsets.UTF_8;
        Objects.requireNonNull(chars, "chars == null");
        Objects.requireNonNull(chars, "charset == null");
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer byteBuffer = charset.encode(charBuffer);
        // Only position through limit is copied, because the encoder's backing array can be longer
        // than the encoded bytes.
        byte[] rawData = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
        // CharBuffer.wrap does not copy, so this array is the caller's own input, and it is
        // cleared along with the byte buffer.
        BufferCleaner.clearChars(charBuffer.array());
        BufferCleaner.clearBytes(byteBuffer.array());
        return rawData;
    }

}
