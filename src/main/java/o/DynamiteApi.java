/*
 * Holds three mutable ints plus two static helpers: an in-place array reversal and a four-box byte
 * substitution round.
 */
package o;

public final class DynamiteApi {
    public int first;
    public int second;
    public int third;

    public static void reverse(int[] values) {
        // Swaps mirrored pairs up to length/2; an odd length leaves the middle untouched, so
        // {1,2,3} becomes {3,2,1}.
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    // Round function: each input byte indexes its own substitution box
    public static int transform(int i) {
        SBoxTable table = SBoxTable.INSTANCE;
        int top = i >>> 24;
        int s0 = table.boxes[0][top & 255];
        int upper = i >>> 16;
        int s1 = table.boxes[1][upper & 255];
        int lower = i >>> 8;
        // Box 0 takes the most significant byte; int addition wraps on overflow.
        return ((s0 + s1) ^ table.boxes[2][lower & 255]) + table.boxes[3][i & 255];
    }
}
