/*
 * Abstract data-binding class that holds the views handed in by its subclass. Subclasses implement
 * bindLogBytes to supply the click handler.
 */
package o;

import androidx.core.widget.NestedScrollView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class streamToString extends ViewDataBinding {
    /**
     * Left for subclasses to set; nothing in this class assigns it.
     */
    protected ActionClickHandler logBytes;
    public final nativeDestruct destruct;
    public final NestedScrollView feature;
    private withOverrides overrides;
    private PlainTextView container;
    private PlainTextView secondContainer;

    protected streamToString(Object dataBinding, View view, withOverrides overrides, PlainTextView container, nativeDestruct destruct, NestedScrollView feature, PlainTextView secondContainer) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(dataBinding, view, 0);
        this.overrides = overrides;
        this.container = container;
        this.destruct = destruct;
        this.feature = feature;
        this.secondContainer = secondContainer;
    }

    public abstract void bindLogBytes(ActionClickHandler logBytes);
}
