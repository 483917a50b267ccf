/*
 * Abstract binding base for a radio input that holds the root layout, the radio group and a text
 * view captured at inflation, plus the presenter slot.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

/**
 * Base for the radio input binding. The Impl fills mPresenter through setVariable, and
 * onChecked hides mContainer.
 */
public abstract class InputRadiosBinding extends ViewDataBinding {

    public final LinearLayout mRoot;
    public final RadioGroup mRadioGroup;
    /**
     * Holds the view the Impl maps from R.id.textError, which the presenter reaches back to
     * through getRadioBinding().
     */
    public final TextView mContainer;
    protected AEInputRadiosPresenter mPresenter;

    protected InputRadiosBinding(Object bindingComponent, View root, LinearLayout root2,
            RadioGroup radioGroup, TextView container) {
        super(bindingComponent, root, 0);
        this.mRoot = root2;
        this.mRadioGroup = radioGroup;
        this.mContainer = container;
    }
}
