package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public final ButtonView secondButton;
    public final ButtonView firstButton;
    private BindingState bindingState;

    protected LayoutBinding(Object obj, View view, HeaderView headerView, BindingState bindingState, ButtonView firstButton, ButtonView secondButton) {
        // The zero means the binding tracks no observable local fields.
        super(obj, view, 0);
        this.headerView = headerView;
        this.bindingState = bindingState;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater) {
        // Must run before inflating so data-binding setup exists.
        DataBindingInit.ensureInitialized();
        // No parent and no attach, so the caller adds the returned root view; no binding component
        // is passed.
        return (LayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_indeterminate_manually_set_preview_placeholder, null, false, null);
    }
}
