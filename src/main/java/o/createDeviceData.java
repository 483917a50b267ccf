/*
 * Base binding that keeps references to a layout's linear layout, root constraint layout, nested
 * scroll view, space and text view. A subclass passes these views into the constructor. Only the
 * linear layout and the scroll view are public.
 */
package o;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class createDeviceData extends ViewDataBinding {
    public final LinearLayout layout;
    private RootConstraintLayout property;
    public final NestedScrollView feature;
    private Space space;
    private PlainTextView container;

    protected createDeviceData(Object obj, View view, LinearLayout linearLayout, RootConstraintLayout jsonProperty, NestedScrollView scrollView, Space space, PlainTextView container) {
        // Zero is passed as the count of observed local fields, so no field observers are set up.
        super(obj, view, 0);
        this.layout = linearLayout;
        this.property = jsonProperty;
        this.feature = scrollView;
        this.space = space;
        this.container = container;
    }
}
