/*
 * Pairs a float base value with an optional value object and drawable, both null until set.
 */
package app;

import android.graphics.drawable.Drawable;

public abstract class ChartValueHolder {
    public Drawable drawable;
    private float baseValue;
    private Object value;

    public ChartValueHolder() {
        this.baseValue = 0.0f;
        this.value = null;
        this.drawable = null;
    }

    /**
     * Differs from the no-argument constructor only in taking the base value from the caller
     * instead of 0.
     */
    public ChartValueHolder(float baseValue) {
        this.value = null;
        this.drawable = null;
        this.baseValue = baseValue;
    }

    public float getBaseValue() {
        return this.baseValue;
    }

    public final void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
