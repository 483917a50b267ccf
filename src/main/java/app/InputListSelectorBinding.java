package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import o.ActionView;

/**
 * Base of the list selector input's binding (app.InputListSelectorBindingImpl): the selector text
 * with its input, action and click area, and the presenter whose element gives the hint.
 */
public abstract class InputListSelectorBinding extends ViewDataBinding {
    public final ActionView actionView;
    public final View clickArea;
    public final RelativeLayout rootLayout;
    public final InputView input;
    public final SelectorTextView selectorText;
    protected ListSelectorInputPresenter mPresenter;

    protected InputListSelectorBinding(Object bindingComponent, View root, ActionView actionView, View clickArea,
            RelativeLayout rootLayout, InputView input, SelectorTextView selectorText) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.clickArea = clickArea;
        this.rootLayout = rootLayout;
        this.input = input;
        this.selectorText = selectorText;
    }
}
