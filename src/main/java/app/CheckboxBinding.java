/*
 * Holds the checkbox and icon views of a checkbox input row, plus a presenter slot for subclasses.
 */
package app;

import android.widget.CheckBox;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

public abstract class CheckboxBinding extends ViewDataBinding {

    public final ImageView inputIcon;
    public final CheckBox label;

    protected AEInputCheckboxPresenter checkboxPresenter;

    protected CheckboxBinding(Object bindingComponent, View rootView, CheckBox label, ImageView input) {
        super(bindingComponent, rootView, 0);
        this.label = label;
        // The parameter named input is stored as inputIcon.
        this.inputIcon = input;
    }
}
