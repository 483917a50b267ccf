/*
 * Holds the device code screen's views and its view state for the generated binding.
 * DeviceCodeBinding passes its mapped views to the constructor and implements setViewModel. When
 * the screen is bound or a button is clicked, that subclass reads the text fields and the view
 * state.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.InputField;

/**
 * Base of the device code screen's binding (o.DeviceCodeBinding): its buttons, the three code fields,
 * its texts, and the screen whose texts they show.
 */
public abstract class DeviceBindingBase extends ViewDataBinding {
    public final PrimaryButton submitButton;
    public final IconButton closeButton;
    public final InputField currentCodeInput;
    public final InputField repeatCodeInput;
    public final InputField newCodeInput;
    public final StyledTextView footerView;
    public final StyledTextView headerView;
    public final StyledTextView actionButton;
    public final StyledTextView titleView;
    /**
     * Set by the subclass in setViewModel. Null until then, and click handlers do nothing while it
     * is null.
     */
    protected DeviceCodeScreen mViewState;

    /**
     * The arguments are positional, so a subclass must pass the mapped slots in this order.
     * Several arguments share a type, so passing two of them swapped compiles but binds the wrong
     * view.
     */
    protected DeviceBindingBase(Object bindingComponent, View root, PrimaryButton submitButton, IconButton closeButton,
            InputField currentCodeInput, InputField repeatCodeInput, InputField newCodeInput, StyledTextView footerView,
            StyledTextView headerView, StyledTextView actionButton, StyledTextView titleView) {
        // The 0 means no observable fields are tracked; rebinds come only from setViewModel.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.currentCodeInput = currentCodeInput;
        this.repeatCodeInput = repeatCodeInput;
        this.newCodeInput = newCodeInput;
        this.footerView = footerView;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(DeviceCodeScreen viewModel);
}
