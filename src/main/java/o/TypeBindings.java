/*
 * Gives a corner size proportional to the bounds height: scale 0.5 on a rect 40 pixels tall yields
 * 20. Two instances are equal when their scales compare equal with ==, and the hash is built from
 * the boxed scale.
 */
package o;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class TypeBindings implements CornerSize {

    private final float scale;

    public TypeBindings(float shorterSideScale) {
        this.scale = shorterSideScale;
    }

    @Override
    public final float getCornerSize(RectF boundsRect) {
        return scale * boundsRect.height();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeBindings)) return false;

        TypeBindings that = (TypeBindings) o;

        return scale == that.scale;

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{scale});
    }
}
