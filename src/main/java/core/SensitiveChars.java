/*
 * Holds characters in a mutable array that can be zeroed and dropped, with factories from strings,
 * bytes and numbers. padLeft and append build a new array, then zero the old one before swapping
 * it in. wipe zeroes and nulls the array and sets the wiped flag. After that, length returns -1,
 * toBytes gives an empty array, subSequence gives null, and padLeft and append do nothing.
 */
package core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;

// Character sequence whose contents can be wiped from memory.
public class SensitiveChars implements CharSequence
{
    /**
     * Reports itself wiped from the start while still holding a zero-length array, so its length
     * is -1 and wipe does nothing.
     */
    public static SensitiveChars EMPTY;
    /**
     * Digit characters indexed by their value, read by getChars.
     */
    private static char[] DIGITS;
    private boolean wiped;
    public char[] chars;
    
    static {
        SensitiveChars.EMPTY = new SensitiveChars((byte)0) {
            @Override
            public final boolean isWiped() {
                return true;
            }
            
            @Override
            public final void wipe() {
            }
        };
        SensitiveChars.DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
    }
    
    /**
     * Package-private route to the no-argument constructor, used by the EMPTY subclass; the byte
     * is ignored.
     */
    SensitiveChars(final byte b) {
        this();
    }
    
    /**
     * Encodes as UTF-8 into a buffer sized length times the encoder's maximum bytes per char. It
     * copies out only the written bytes and zeroes the larger buffer. Null gives null and a wiped
     * value gives an empty array. If encoding throws, each char is cast to a byte, keeping only
     * its low 8 bits.
     */
    public static byte[] toBytes(final SensitiveChars sensitiveChars) {
        if (sensitiveChars == null) {
            return null;
        }
        if (sensitiveChars.isWiped()) {
            return new byte[0];
        }
        try {
            final CharBuffer charBuffer = CharBuffer.wrap(sensitiveChars.chars);
            final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            final byte[] encoded = new byte[(int)(sensitiveChars.length() * encoder.maxBytesPerChar())];
            final ByteBuffer byteBuffer = ByteBuffer.wrap(encoded);
            ((Buffer)byteBuffer).rewind();
            encoder.encode(charBuffer, byteBuffer, false);
            final int position = byteBuffer.position();
            final byte[] result = new byte[position];
            System.arraycopy(encoded, 0, result, 0, position);
            Arrays.fill(encoded, (byte)0);
            return result;
        }
        catch (Exception ex) {
            final int length = sensitiveChars.length();
            final byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                bytes[i] = (byte)sensitiveChars.charAt(i);
            }
            return bytes;
        }
    }
    
    /**
     * Both null or the same reference is true, and one null is false. Both wiped is true whatever
     * the contents. Then arrays compare by reference and by content. A value wiped by wipe has a
     * null array, so against an unwiped value it gives false.
     */
    public static boolean equal(final SensitiveChars sensitiveChars, final SensitiveChars other) {
        if (sensitiveChars == null && other == null) {
            return true;
        }
        if (sensitiveChars == other) {
            return true;
        }
        if (sensitiveChars == null) {
            return false;
        }
        if (other == null) {
            return false;
        }
        if (sensitiveChars.isWiped() && other.isWiped()) {
            return true;
        }
        if (sensitiveChars.chars == null && other.chars == null) {
            return true;
        }
        if (sensitiveChars.chars == null) {
            return false;
        }
        if (other.chars == null) {
            return false;
        }
        if (sensitiveChars.chars != null && sensitiveChars.chars == other.chars) {
            return true;
        }
        if (Arrays.equals(sensitiveChars.chars, other.chars)) {
            return true;
        }
        return false;
    }
    
    /**
     * Stores the array without copying, so a caller of wrap keeps sharing it.
     */
    private SensitiveChars(final char[] chars) {
        this.wiped = false;
        this.chars = chars;
    }
    
    private SensitiveChars() {
        this(new char[0]);
    }
    
    /**
     * Zeroes every char before dropping the reference so the contents do not stay in the old
     * array; a second call only sets the flag again.
     */
    public void wipe() {
        if (this.chars != null) {
            Arrays.fill(this.chars, '\0');
            this.chars = null;
        }
        this.wiped = true;
    }
    
    public boolean isWiped() {
        return this.wiped;
    }
    
    /**
     * The new array is filled with '0', then the old contents are copied in at offset count, so
     * "42" padded by 3 becomes "00042".
     */
    public final SensitiveChars padLeft(final int count) {
        if (!this.isWiped()) {
            final char[] chars = new char[this.length() + count];
            Arrays.fill(chars, '0');
            System.arraycopy(this.chars, 0, chars, count, this.length());
            Arrays.fill(this.chars, '\0');
            this.chars = chars;
        }
        return this;
    }
    
    /**
     * Builds an array one longer, filled with c, then copies the old chars over all but the last
     * slot, so only the final slot keeps c.
     */
    public final SensitiveChars append(final char c) {
        if (!this.isWiped()) {
            final char[] chars = new char[this.length() + 1];
            Arrays.fill(chars, c);
            System.arraycopy(this.chars, 0, chars, 0, this.length());
            Arrays.fill(this.chars, '\0');
            this.chars = chars;
        }
        return this;
    }
    
    @Override
    public char charAt(final int index) {
        // A wiped value has length -1, so every index is rejected.
        if (index < 0 || index >= this.length()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Buffer length: " + this.length());
        }
        return this.chars[index];
    }
    
    @Override
    public int length() {
        // -1 marks a wiped value, distinct from the 0 of an empty one.
        return this.isWiped() ? -1 : this.chars.length;
    }
    
    // The end index is exclusive.
    @Override
    public CharSequence subSequence(final int start, final int end) {
        // start must not exceed end, and an equal pair gives an empty sequence; start 1, end 3
        // gives two. A wiped value gives null.
        if (this.isWiped()) {
            return null;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " Buffer length: " + this.length());
        }
        if (end > this.length()) {
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " Buffer length: " + this.length());
        }
        if (start > end) {
            throw new IndexOutOfBoundsException("Start: " + start + ", End: " + end + " Buffer length: " + this.length());
        }
        final char[] result = new char[end - start];
        System.arraycopy(this.chars, start, result, 0, result.length);
        // The result is a new unwiped instance over a copy, so wiping one does not affect the
        // other.
        return new SensitiveChars(result);
    }
    
    public static SensitiveChars fromBytes(final byte[] bytes, final int offset, final int count) {
        if (count < 0 || offset < 0 || offset + count > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        final char[] result = new char[count];
        for (int i = 0; i < count; ++i) {
            result[i] = (char)(bytes[offset + i] & 0xFF);
        }
        return new SensitiveChars(result);
    }
    
    /**
     * A null sequence becomes the four characters "null", as in fromString.
     */
    public static SensitiveChars copyOf(final CharSequence charSequence) {
        char[] array;
        if (charSequence == null) {
            array = new char[] { 'n', 'u', 'l', 'l' };
        }
        else {
            array = new char[charSequence.length()];
            for (int i = 0; i < array.length; ++i) {
                array[i] = charSequence.charAt(i);
            }
        }
        return new SensitiveChars(array);
    }
    
    public static SensitiveChars fromString(final String s) {
        char[] charArray;
        if (s == null) {
            charArray = new char[] { 'n', 'u', 'l', 'l' };
        }
        else {
            charArray = s.toCharArray();
        }
        return new SensitiveChars(charArray);
    }
    
    public static SensitiveChars wrap(final char[] array) {
        return new SensitiveChars(array);
    }
    
    public static SensitiveChars valueOf(long value) {
        // Long.MIN_VALUE is spelled out because -value overflows back to itself and cannot be
        // sized or split into digits.
        if (value == Long.MIN_VALUE) {
            return new SensitiveChars(new char[] { '-', '9', '2', '2', '3', '3', '7', '2', '0', '3', '6', '8', '5', '4', '7', '7', '5', '8', '0', '8' });
        }
        // size is the digit count plus one for a minus sign, e.g. -305 gives 4, and getChars fills
        // the array from the end.
        int size;
        if (value < 0L) {
            size = stringSize(-value) + 1;
        }
        else {
            size = stringSize(value);
        }
        final char[] array = new char[size];
        getChars(value, size, array);
        return new SensitiveChars(array);
    }
    
    public static SensitiveChars valueOf(final int value) {
        return valueOf((long)value);
    }
    
    // Writes the digits of value backwards into buf, ending before charPos.
    private static void getChars(long value, int charPos, final char[] buf) {
        int sign;
        if (value < 0L) {
            sign = 45;
            value = -value;
        }
        else {
            sign = 0;
        }
        // Above Integer.MAX_VALUE, peels off two digits per step in long arithmetic; (q << 6) + (q
        // << 5) + (q << 2) is q times 100.
        while (value > 2147483647L) {
            final long quotient = value / 100L;
            final int remainder = (int)(value - ((quotient << 6) + (quotient << 5) + (quotient << 2)));
            final char[] digits = SensitiveChars.DIGITS;
            buf[--charPos] = digits[remainder % 10];
            buf[--charPos] = digits[remainder / 10];
            value = quotient;
        }
        int intValue = (int)value;
        // Same two-digit step in int arithmetic until the value is below 65536, where the
        // multiply-and-shift division below stays exact.
        while (intValue >= 65536) {
            final int quotient = intValue / 100;
            final int remainder = intValue - ((quotient << 6) + (quotient << 5) + (quotient << 2));
            final char[] digits = SensitiveChars.DIGITS;
            buf[--charPos] = digits[remainder % 10];
            buf[--charPos] = digits[remainder / 10];
            intValue = quotient;
        }
        int rest = intValue;
        do {
            // rest / 10 without a division
            final int quotient = 52429 * rest >>> 19;
            final char[] digits = SensitiveChars.DIGITS;
            // (q << 3) + (q << 1) is q times 10, so the index is rest mod 10; e.g. rest 47 gives q
            // 4 and digit 7.
            buf[--charPos] = digits[rest - ((quotient << 3) + (quotient << 1))];
            rest = quotient;
        } while (rest != 0);
        // The minus sign goes just before the last digit written, into index 0, the slot that the
        // extra size for negatives left free.
        if (sign != 0) {
            buf[charPos - 1] = (char)sign;
        }
    }
    
    /**
     * Counts decimal digits of a non-negative value, e.g. 99 gives 2 and 100 gives 3; anything
     * from 10^18 up gives 19, which covers Long.MAX_VALUE.
     */
    private static int stringSize(final long value) {
        long limit = 10L;
        for (int i = 1; i < 19; ++i) {
            if (value < limit) {
                return i;
            }
            limit *= 10L;
        }
        return 19;
    }
}
