/*
 * Shared Size constants and helpers that compare sizes by pixel area alone.
 */
package app;

import android.util.Size;

public final class StandardSizes {
    public static final Size SIZE_0_0 = new Size(0, 0);
    public static final Size SIZE_1280_720 = new Size(1280, 720);
    public static final Size SIZE_1920_1080 = new Size(1920, 1080);
    public static final Size SIZE_1920_1440 = new Size(1920, 1440);
    public static final Size SIZE_640_480 = new Size(640, 480);
    public static final Size SIZE_720_480 = new Size(720, 480);

    static {
        new Size(320, 240);
    }

    public static boolean isSmallerThan(Size size, Size size2) {
        // Only area counts: 1280x720 (921,600) is smaller than 1920x1080 (2,073,600), and 640x480
        // against 480x640 gives false in both directions. The products are int, so very large
        // dimensions overflow.
        return (size.getWidth() * size.getHeight()) < (size2.getWidth() * size2.getHeight());
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
