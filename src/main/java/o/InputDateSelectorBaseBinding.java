/*
 * Holds the views of a date selector input, each assigned once in the constructor, together with
 * the presenter and the DateSelectorConfig that a subclass binds; subclasses implement setConfig.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.FormInputLayout;
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter;

/** Base of the date selector input's binding (o.InputDateSelectorBinding): its views, presenter and config. */
public abstract class InputDateSelectorBaseBinding extends ViewDataBinding {
    public final ActionWidget action;
    public final RelativeLayout container;
    public final DateInputView dateInput;
    public final FormInputLayout inputLayout;
    /**
     * Has no setter in this class, so only subclasses can assign it.
     */
    protected AEInputDateSelectorPresenter<?> presenter;
    protected DateSelectorConfig config;

    protected InputDateSelectorBaseBinding(DataBindingComponent bindingComponent, View root, ActionWidget action,
            RelativeLayout container, DateInputView dateInput, FormInputLayout inputLayout) {
        // Zero observed local fields, so changes to observable fields never trigger a rebind from
        // this base.
        super(bindingComponent, root, 0);
        this.action = action;
        this.container = container;
        this.dateInput = dateInput;
        this.inputLayout = inputLayout;
    }

    public abstract void setConfig(DateSelectorConfig config);
}
