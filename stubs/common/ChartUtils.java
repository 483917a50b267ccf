// Stand-in for the chart library's Utils (no registry serves it)
package common;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        // Always scales by system density; the library returns dp unchanged before Utils.init is
        // called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int measureWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int measureHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static float toPixels(float dp) {
        return convertDpToPixel(dp);
    }

    public static int measureTextWidth(Paint paint, String text) {
        return measureWidth(paint, text);
    }

    public static int measureTextHeight(Paint paint, String text) {
        return measureHeight(paint, text);
    }
}
