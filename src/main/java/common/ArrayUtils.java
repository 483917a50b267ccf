/*
 * Static helpers for arrays: equality that accepts null, capacity rounding, and binary search over
 * the first size slots of a sorted array. The capacity helpers grow a request so that its byte
 * count plus 12 lands on a power of two. The searches return a match's index, or the bitwise
 * complement of the insertion point, so a negative result means a miss.
 */
package common;

public final class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Example: need 5 gives 20 bytes; 20 exceeds 16-12, then 20 fits 32-12, so the result is 5;
     * need 6 gives 24, which rounds to 52 bytes, so the result is 13.
     */
    public static int idealIntArraySize(int need) {
        int size = need * 4;
        for (int i = 4; i < 32; i++) {
            if (size <= (1 << i) - 12) {
                size = (1 << i) - 12;
                break;
            }
        }
        return size / 4;
    }

    public static int idealLongArraySize(int need) {
        int size = need * 8;
        for (int i = 4; i < 32; i++) {
            if (size <= (1 << i) - 12) {
                size = (1 << i) - 12;
                break;
            }
        }
        return size / 8;
    }

    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
            final int mid = (lo + hi) >>> 1;
            final int midValue = array[mid];

            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: searching 5 in {1, 3, 7} with size 3 ends with lo 2 and returns -3, and ~(-3)
        // gives back insertion point 2.
        return ~lo;
    }

    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midValue = array[mid];

            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
