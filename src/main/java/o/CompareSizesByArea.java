/*
 * Compares android.util.Size values by pixel area, with the order flipped when reversed is set.
 */
package o;

import android.util.Size;

import java.util.Comparator;

public final class CompareSizesByArea implements Comparator {
    private boolean reversed;

    public CompareSizesByArea() {
        this(false);
    }

    public CompareSizesByArea(boolean reversed) {
        this.reversed = reversed;
    }

    // Orders sizes by area, descending when reversed.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Size otherSize = (Size) second;
        long width = (long) size.getWidth();
        long height = (long) size.getHeight();
        long otherWidth = (long) otherSize.getWidth();
        long otherHeight = (long) otherSize.getHeight();
        // Widths and heights are widened to long before multiplying. Example: 1920x1080 against
        // 1280x720 gives 2073600 − 921600 > 0, so the result is 1, or −1 when reversed.
        int signum = Long.signum((width * height) - (otherWidth * otherHeight));
        return this.reversed ? -signum : signum;
    }
}
