/*
 * Lets callers set padding and a drawable, and query a boolean.
 */
package o;

import android.graphics.drawable.Drawable;

public interface ReferenceType {
    void setPadding(int left, int top, int right, int bottom);

    void setDrawable(Drawable drawable);

    boolean read();
}
