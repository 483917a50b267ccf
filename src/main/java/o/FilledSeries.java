/*
 * Series contract extended with getters for a drawable, color, alpha, scale factor and a
 * draw-enabled flag.
 */
package o;

import android.graphics.drawable.Drawable;

public interface FilledSeries<T extends SeriesEntry> extends Series<T> {
    Drawable getDrawable();

    int getColor();

    int getAlpha();

    float getScaleFactor();

    boolean isDrawEnabled();
}
