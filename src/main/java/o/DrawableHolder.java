/*
 * Immutable holder for a single DrawableValue, set at construction.
 */
package o;

public final class DrawableHolder {
    public final DrawableValue drawable;

    public DrawableHolder(DrawableValue drawableValue) {
        drawable = drawableValue;
    }
}
