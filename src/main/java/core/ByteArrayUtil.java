/*
 * Static byte-array helpers that treat null as an empty array: length and bit-length queries,
 * big-endian int and long encoding, concatenation, zeroing, big-endian counter increment and
 * subarray search.
 */
package core;

import java.util.Arrays;

public final class ByteArrayUtil {
    public static final byte[] EMPTY = new byte[0];

    public static byte[] nullToEmpty(byte[] in) {
        return in == null ? EMPTY : in;
    }

    /**
     * Rounds up to whole bytes, so 9 bits gives (9+7)/8 = 2 and 0 gives 0; a negative count
     * throws.
     */
    public static int bitsToBytes(int n) {
        if (n >= 0) {
            return (n + 7) / 8;
        }
        throw new IllegalArgumentException("bitLength argument must be >= 0");
    }

    public static byte[] intToBytes(int x) {
        // Big-endian order puts the most significant byte first, so 0x01020304 yields {1, 2, 3,
        // 4}.
        return new byte[]{(byte) (x >>> 24), (byte) (x >>> 16), (byte) (x >>> 8), (byte) x};
    }

    public static byte[] longToBytes(long x) {
        return new byte[]{(byte) ((int) (x >>> 56)), (byte) ((int) (x >>> 48)), (byte) ((int) (x >>> 40)), (byte) ((int) (x >>> 32)), (byte) ((int) (x >>> 24)), (byte) ((int) (x >>> 16)), (byte) ((int) (x >>> 8)), (byte) ((int) x)};
    }

    /**
     * Null or empty parts add nothing; if every part is empty the result is a new zero-length
     * array, not EMPTY.
     */
    public static byte[] concatenate(byte[]... ps) {
        int size = 0;
        for (byte[] p : ps) {
            size += byteLength(p);
        }
        byte[] rv = new byte[size];
        if (size > 0) {
            int offset = 0;
            for (byte[] p2 : ps) {
                int len = byteLength(p2);
                if (len > 0) {
                    System.arraycopy(p2, 0, rv, offset, len);
                    offset += len;
                }
            }
        }
        return rv;
    }

    public static String describe(long bits) {
        // The byte count truncates, so 12 bits reads as 1 byte.
        return bits + " bits (" + (bits / 8) + " bytes)";
    }

    public static String describe(int byteLength) {
        return describe(((long) byteLength) << 3);
    }

    public static void clear(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static int byteLength(byte[] a) {
        return a == null ? 0 : a.length;
    }

    public static long bitLength(byte[] a) {
        return ((long) byteLength(a)) << 3;
    }

    public static boolean isEmpty(byte[] a) {
        return a == null || a.length == 0;
    }

    /**
     * Adds one to the array read as a big-endian unsigned number, carrying left while a byte wraps
     * to zero: {0x00, 0xFF} becomes {0x01, 0x00}, and all 0xFF wraps to all zeros.
     */
    public static void increment(byte[] a) {
        int i = a.length - 1;
        while (i >= 0) {
            byte b = (byte) (a[i] + 1);
            a[i] = b;
            if (b == (byte) 0) {
                i--;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the first start index of smallerArray inside outerArray, or -1; an empty pattern
     * matches at 0, even in an empty or null outer array.
     */
    public static int indexOf(byte[] outerArray, byte[] smallerArray) {
        int len1 = byteLength(outerArray);
        int len2 = byteLength(smallerArray);
        if (len1 <= 0) {
            return len2 == 0 ? len1 : -1;
        } else if (len2 == 0) {
            return 0;
        } else {
            byte first = smallerArray[0];
            // max is the last start that still fits the pattern; a longer pattern makes it
            // negative and the loop never runs.
            int max = len1 - len2;
            for (int i = 0; i <= max; i++) {
                // skip ahead to the next occurrence of the first byte
                if (outerArray[i] != first) {
                    while (++i <= max && outerArray[i] != first) {
                    }
                }
                if (i <= max) {
                    int j = i + 1;
                    // end is one past the last compared index, so reaching it means bytes 1 to
                    // len2-1 matched; length 3 at i = 4 compares indices 5 and 6, stopping at 7.
                    int end = j + len2 - 1;
                    for (int k = 1; j < end && outerArray[j] == smallerArray[k]; j++, k++) {
                    }
                    if (j == end) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
