/*
 * Orders Size objects by pixel area, smallest first.
 */
package o;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object size, Object size2) {
        Size first = (Size) size;
        Size second = (Size) size2;
        // Widening to long keeps large products from overflowing int; for example, 1920x1080
        // against 1280x720 gives 2073600 minus 921600, so the result is 1.
        return Long.signum((((long) first.getWidth()) * ((long) first.getHeight())) - (((long) second.getWidth()) * ((long) second.getHeight())));
    }
}
