/*
 * Holds one non-null Drawable as a resource handle: prepare readies the bitmap behind it before
 * drawing, and get gives out a separate drawable built from its constant state when one exists.
 */
package app;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableHolder<T extends Drawable> implements ResourceHandle, Preparable {
    public final T drawable;

    /**
     * Null is rejected here, so the other methods never check the field.
     */
    public DrawableHolder(T t) {
        if (t != null) {
            this.drawable = t;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    // Prepares the backing bitmap for drawing ahead of time.
    @Override
    public void prepare() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof FrameDrawable) {
            ((FrameDrawable) t).state.loader.frame.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable with no constant state is returned as the held instance itself; otherwise
        // each call builds a new drawable from that state.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
