/*
 * Abstract data-binding holder for a layout with two text views and two plain views, registering
 * zero observable local fields with ViewDataBinding. Subclasses supply the setters for the
 * autofocus and flag variables.
 */
package o;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AutofocusBinding extends ViewDataBinding {
    protected Autofocus autofocus;
    public final TextView container;
    protected Boolean flag;
    public final View overrides;
    private View overlayView;
    public final TextView otherContainer;

    /**
     * overlayView is kept private, so unlike overrides it is reachable only inside this class.
     */
    protected AutofocusBinding(Object obj, View view, View overrides, View overlayView, TextView tabContainer, TextView otherTabContainer) {
        super(obj, view, 0);
        this.overrides = overrides;
        this.overlayView = overlayView;
        this.container = tabContainer;
        this.otherContainer = otherTabContainer;
    }

    public abstract void setAutofocus(Autofocus autofocus);

    public abstract void setFlag(Boolean flag);
}
