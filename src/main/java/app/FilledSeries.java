package app;

import android.graphics.drawable.Drawable;

/** A series whose area under the line can be filled (a colour or a drawable, with an alpha). */
public interface FilledSeries<T extends DataEntry> {
    int getFillColor();

    Drawable getDrawable();

    int getFillAlpha();

    float getSizeScale();

    boolean isFillEnabled();
}
