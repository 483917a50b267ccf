/*
 * Base of a badge row's data binding: the constructor keeps the row's views in public fields, and
 * subclasses implement setItem to take the row's item, kept beside its view model.
 */
package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.RootLayout;

/** Base of a badge row's binding (app.BadgeItemBinding): its views, item and view model. */
public abstract class BadgeItemBindingBase extends ViewDataBinding {
    public final LabelView badge;
    public final RootLayout rootLayout;
    public final ContentLayout contentLayout;
    public final LabelView mboundView3;
    public final IconView icon;
    protected BadgeItem item;
    protected BadgeViewModel viewModel;

    protected BadgeItemBindingBase(DataBindingComponent bindingComponent, View root, LabelView badge,
            RootLayout rootLayout, ContentLayout contentLayout, LabelView text, IconView icon) {
        // The zero is the count of observable fields this binding watches, so no change listeners
        // are set up.
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mboundView3 = text;
        this.icon = icon;
    }

    public abstract void setItem(BadgeItem item);
}
