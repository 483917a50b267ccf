package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the info header binding: title, icon, description and an action button; its one variable is the header's model. */
public abstract class InfoHeaderBinding extends ViewDataBinding {
    public final LabelTextView titleView;
    public final IconImageView iconView;
    public final ActionButton actionButton;
    public final HeaderLayout container;
    public final LabelTextView descriptionView;
    protected InfoHeaderModel presenter;

    protected InfoHeaderBinding(Object bindingComponent, View root, LabelTextView titleView, IconImageView iconView,
            ActionButton actionButton, HeaderLayout container, LabelTextView descriptionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.container = container;
        this.descriptionView = descriptionView;
    }

    public abstract void setPresenter(InfoHeaderModel presenter);
}
