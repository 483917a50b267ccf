/*
 * Holds the fill settings shared by chart series and exposes them through final FilledSeries
 * getters. The constructor sets defaults, and subclasses or callers change them by writing the
 * public fields, which the getters read directly.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class BaseChartStyle<T extends DataEntry> extends EntrySeries<T> implements FilledSeries<T> {
    public boolean enabled;
    public Drawable drawable;
    public int fillColor;
    public int alpha;
    public float sizeScale;

    /**
     * The drawable is not set here, so getDrawable returns null until one is assigned.
     */
    public BaseChartStyle(List<T> list, String str) {
        super(list, str);
        this.fillColor = Color.rgb(140, 234, 255);
        this.alpha = 85;
        this.sizeScale = 2.5f;
        this.enabled = false;
    }

    @Override
    public final int getFillColor() {
        return this.fillColor;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final int getFillAlpha() {
        return this.alpha;
    }

    @Override
    public final float getSizeScale() {
        return this.sizeScale;
    }

    @Override
    public final boolean isFillEnabled() {
        return this.enabled;
    }
}
