package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the color item binding: an icon, a primary and a secondary text; its one variable is the item holder. */
public abstract class ColorItemBinding extends ViewDataBinding {
    public final LabelView secondaryTextView;
    public final IconView iconView;
    public final LabelView primaryTextView;
    protected ColorItemHolder item;

    protected ColorItemBinding(Object bindingComponent, View root, LabelView secondaryTextView, IconView iconView,
            LabelView primaryTextView) {
        super(bindingComponent, root, 0);
        this.secondaryTextView = secondaryTextView;
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
    }
}
