package app;

import android.graphics.RectF;

/** Gives the scale for a rect (ConstantScale). */
public interface ScaleProvider {
    float getScale(RectF bounds);
}
