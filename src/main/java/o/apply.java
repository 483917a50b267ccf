/*
 * Abstract data-binding class that exposes the child views of one inflated layout as final fields
 * and holds a receiver variable that a concrete subclass must bind through setReceiver. Instances
 * are obtained from the static inflate factory rather than the protected constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class apply extends ViewDataBinding {
    protected shouldScanItf receiver;
    protected setUiOrientation uiOrientation;
    public final PlainImageView shortcutOne;
    public final withOverrides overrides;
    public final RootConstraintLayout property;
    public final PlainImageView shortcutTwo;
    public final PlainTextView tabContainer;

    protected apply(Object bindingComponent, View root, PlainImageView shortcutOne, withOverrides overrides, RootConstraintLayout property, PlainImageView shortcutTwo, PlainTextView tabContainer) {
        // The zero is the local observable field count passed to ViewDataBinding, so no observable
        // fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.shortcutOne = shortcutOne;
        this.overrides = overrides;
        this.property = property;
        this.shortcutTwo = shortcutTwo;
        this.tabContainer = tabContainer;
    }

    public static apply inflate(LayoutInflater inflater, ViewGroup container) {
        // The returned default component is discarded, and inflateInternal below receives null as
        // its component.
        DataBindingUtil.getDefaultComponent();
        // Inflates the layout resource with attachToParent false, so container only informs layout
        // parameters and the root view is not added to it here.
        return (apply)ViewDataBinding.inflateInternal(inflater, 2131558540, container, false, null);
    }

    public abstract void setReceiver(shouldScanItf shouldScanItf);
}
