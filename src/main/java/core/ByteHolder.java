/*
 * Holds a public byte array and offers static helpers that join two array prefixes or copy a
 * slice, reporting bad bounds with null instead of throwing.
 */
package core;

public final class ByteHolder
{
    public byte[] bytes;
    
    /**
     * The byte argument is ignored, and the array is stored as given without copying.
     */
    private ByteHolder(final byte[] bytes, final byte unused) {
        this.bytes = bytes;
    }
    
    public ByteHolder(final byte[] array) {
        this(array, (byte)0);
    }
    
    /**
     * A null array counts as empty with length 0, and a length beyond its array gives null; e.g. 2
     * of 4 bytes plus 3 of 3 gives 5 bytes.
     */
    public static byte[] concat(byte[] first, int firstLength, byte[] second, int secondLength) {
        if (first == null) {
            first = new byte[0];
            firstLength = 0;
        }
        if (second == null) {
            second = new byte[0];
            secondLength = 0;
        }
        if (firstLength > first.length || secondLength > second.length) {
            return null;
        }
        final byte[] result = new byte[firstLength + secondLength];
        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }
    
    /**
     * Gives null for a negative offset or length, a null source, or a range past the end.
     */
    public static byte[] copyRange(final byte[] source, final int offset, final int length) {
        if (offset < 0) {
            return null;
        }
        if (length < 0) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (source.length < offset + length) {
            return null;
        }
        if (length == 0) {
            return new byte[0];
        }
        final byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }
}
