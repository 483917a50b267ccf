/*
 * Wraps a view with a selected flag and an index, which start as false and 0.
 */
package o;

import android.view.View;

public final class StdArraySerializersIntArraySerializer {
    public boolean selected = false;
    public int index = 0;
    public final View view;
    
    public StdArraySerializersIntArraySerializer(final StdArraySerializersShortArraySerializer stdArraySerializersShortArraySerializer) {
        // The argument is cast to View, so it must be a View or the cast throws.
        this.view = (View)stdArraySerializersShortArraySerializer;
    }
}
