package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.StyledButton;

/**
 * Base of the button layout's binding (common.ButtonLayoutBindingImpl): the layout is the one
 * button, styled from its presenter's button model.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final StyledButton rootView;
    protected ButtonItemPresenter presenter;

    protected ButtonLayoutBinding(Object bindingComponent, View root, StyledButton rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
