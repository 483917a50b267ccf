/*
 * Holds the view references of an amount-input row and a slot for its presenter, for a
 * data-binding subclass to fill in and bind.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import o.AmountEditText;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;

public abstract class AmountInputBinding extends ViewDataBinding {

    public final View errorLayout;
    public final TextView underline;
    public final View actionLayout;
    public final View label;
    public final AlertView alert;
    public final Button actionButton;
    public final AmountEditText input;
    protected AEInputAmountPresenter amountPresenter;

    protected AmountInputBinding(Object bindingComponent, View rootView, Button code, View label,
                                 AmountEditText input, View action, TextView underline,
                                 AlertView alert, View error) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, rootView, 0);
        // Parameter names differ from the fields they fill: code goes to actionButton, action to
        // actionLayout and error to errorLayout, so keep this mapping when changing the argument
        // order.
        this.actionButton = code;
        this.label = label;
        this.input = input;
        this.actionLayout = action;
        this.underline = underline;
        this.alert = alert;
        this.errorLayout = error;
    }
}
