package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;

/**
 * Holds the views of the amount input layout. The constructor assigns every view field;
 * amountPresenter is not set here.
 */
public abstract class AmountInputBinding extends ViewDataBinding {

    public final InputLayout errorLayout;
    public final LabelView underline;
    public final InputLayout actionLayout;
    public final View label;
    public final AlertView alert;
    public final ActionButton actionButton;
    public final AmountEditText input;
    protected AEInputAmountPresenter amountPresenter;

    /**
     * Parameter names differ from the fields they fill: code fills actionButton, action fills
     * actionLayout and error fills errorLayout.
     */
    protected AmountInputBinding(Object bindingComponent, View rootView, ActionButton code, View label,
                                 AmountEditText input, InputLayout action, LabelView underline,
                                 AlertView alert, InputLayout error) {
        // The 0 means this binding tracks no observable local fields.
        super(bindingComponent, rootView, 0);
        this.actionButton = code;
        this.label = label;
        this.input = input;
        this.actionLayout = action;
        this.underline = underline;
        this.alert = alert;
        this.errorLayout = error;
    }
}
