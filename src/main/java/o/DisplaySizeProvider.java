/*
 * Picks a display from the system display manager and derives a capped, landscape target size from
 * it. One lazily created instance, shared process-wide, wraps the DisplayManager. getTargetSize
 * reads the chosen display's real size, replaces a too-small size with an override or a 640x480
 * default, turns it to landscape, and caps its area at 1920x1080 before passing it to
 * sizeResolver.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public final class DisplaySizeProvider {
    private static volatile DisplaySizeProvider instance;
    private static final Object LOCK = new Object();
    private static final Size MAX_SIZE = new Size(1920, 1080);
    private static final Size SMALL_SIZE = new Size(320, 240);
    private static final Size DEFAULT_SIZE = new Size(640, 480);
    volatile Size cachedSize = null;
    private final DisplayManager displayManager;
    private final SizeResolver sizeResolver = new SizeResolver();
    private final FallbackSizeHolder fallbackSizeHolder = new FallbackSizeHolder();

    private DisplaySizeProvider(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the context passed to later calls is ignored once one exists.
     */
    public static DisplaySizeProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DisplaySizeProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * A single display is returned whatever its state; with several, off displays are excluded
     * first when z is set, falling back to all of them, so the exception is thrown only for an
     * empty array.
     */
    public final Display getDisplay(boolean z) {
        Display[] displays = this.displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display findLargestDisplay = findLargestDisplay(displays, z);
        if (findLargestDisplay == null && z) {
            findLargestDisplay = findLargestDisplay(displays, false);
        }
        if (findLargestDisplay != null) {
            return findLargestDisplay;
        }
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    // Returns the display with the largest area; when z is set, displays in state 1 (off) are skipped.
    private static Display findLargestDisplay(Display[] displayArr, boolean z) {
        Display display = null;
        // Starting at -1 lets even a zero-area display win, so null comes back only when no
        // display passes the filter; on equal areas the earlier display is kept.
        int i = -1;
        for (Display display2 : displayArr) {
            if (!(z && display2.getState() == 1)) {
                Point point = new Point();
                display2.getRealSize(point);
                if (point.x * point.y > i) {
                    display = display2;
                    i = point.x * point.y;
                }
            }
        }
        return display;
    }

    final Size getTargetSize() {
        Size displaySize = getDisplaySize();
        // Areas are compared, not sides: 2560x1440 gives 3,686,400, above 1920x1080's 2,073,600,
        // so MAX_SIZE is used instead.
        Size size = displaySize.getWidth() * displaySize.getHeight() > MAX_SIZE.getWidth() * MAX_SIZE.getHeight() ? MAX_SIZE : displaySize;
        return this.sizeResolver.resolveSize(size);
    }

    private Size getDisplaySize() {
        Point point = new Point();
        // Off displays are not excluded here, so a size is obtained even when every display is
        // off.
        getDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtils.isSmallerThan(size, SMALL_SIZE)) {
            // The override is asked for only when the holder has a source, and a null result still
            // falls back to DEFAULT_SIZE.
            size = this.fallbackSizeHolder.source != null ? DisplaySizeOverride.getDisplaySize() : null;
            if (size == null) {
                size = DEFAULT_SIZE;
            }
        }
        // Always report the size in landscape orientation.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
