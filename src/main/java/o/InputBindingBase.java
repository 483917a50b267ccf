package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the amount input screen (layout input: toolbar, the input, the amount hint, the
 * point-of-sale text, the balance and the action button) and its data; o.InputBindingImpl binds them.
 */
public abstract class InputBindingBase extends ViewDataBinding {
    public final BindingTextView balanceView;
    public final BindingFieldView actionButton;
    public final RootConstraintLayout rootView;
    public final Space spacer;
    public final DetectionMode textInputLayout;
    public final BindingTextView posView;
    public final ToolbarView toolbar;
    protected InputScreenData mData;

    protected InputBindingBase(Object bindingComponent, View root, BindingTextView balanceView,
            BindingFieldView actionButton, RootConstraintLayout rootView, Space spacer, DetectionMode textInputLayout,
            BindingTextView posView, ToolbarView toolbar) {
        super(bindingComponent, root, 0);
        this.balanceView = balanceView;
        this.actionButton = actionButton;
        this.rootView = rootView;
        this.spacer = spacer;
        this.textInputLayout = textInputLayout;
        this.posView = posView;
        this.toolbar = toolbar;
    }

    public abstract void setData(InputScreenData data);
}
