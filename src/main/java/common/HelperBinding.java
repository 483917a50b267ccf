/*
 * Data-binding class for a helper row. Subclasses receive the inflated views, two icons, an
 * overrides view and the label and caption text, through the constructor and apply an
 * AEHelperPresenter.Item in setModel. inflate reads the binding defaults and then inflates the
 * layout resource attached to root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;

public abstract class HelperBinding extends ViewDataBinding {
    public final ImageView icon;
    public final OverridesView overrides;
    public final ImageView secondaryIcon;
    public final TextElementView label;
    public final TextElementView caption;
    protected AEHelperPresenter.Item model;

    protected HelperBinding(Object bindingComponent,
                           View rootView,
                           ImageView icon,
                           OverridesView overrides,
                           ImageView secondaryIcon,
                           TextElementView label,
                           TextElementView caption) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, rootView, 0);
        this.icon = icon;
        this.overrides = overrides;
        this.secondaryIcon = secondaryIcon;
        this.label = label;
        this.caption = caption;
    }

    public static HelperBinding inflate(LayoutInflater inflater, ViewGroup root) {
        app.BindingDefaults.read();
        // attachToParent is true, so the inflated views are added to root at once, and no binding
        // component is passed.
        return ViewDataBinding.inflateInternal(inflater, 2131558792, root, true, null);
    }

    public abstract void setModel(AEHelperPresenter.Item header);
}
