/*
 * Keeps the PIN settings layout's views as public final fields, set once in the constructor, and
 * the bound model in a protected field that getModel reads back.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The base of the PIN settings binding (o.PinSettingsBinding, layout pin_settings): its views and model. */
public abstract class BasePinBinding extends ViewDataBinding {
    public final AppTextView optionalView;
    public final PinInputView confirmNewPinInput;
    public final PinInputView newPinInput;
    public final AppButton actionButton;
    public final AppRootLayout containerView;
    public final AppTextView titleView;
    protected PinSettingsModel model;

    protected BasePinBinding(Object bindingComponent, View root, AppTextView optionalView, PinInputView confirmNewPinInput,
            PinInputView newPinInput, AppButton actionButton, AppRootLayout containerView, AppTextView titleView) {
        // The zero tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        // The views are stored as given, with no null check, so a view passed in as null stays
        // null in its field.
        this.optionalView = optionalView;
        this.confirmNewPinInput = confirmNewPinInput;
        this.newPinInput = newPinInput;
        this.actionButton = actionButton;
        this.containerView = containerView;
        this.titleView = titleView;
    }

    /**
     * Returns whatever a subclass last stored in model, or null before any subclass stores one.
     */
    public PinSettingsModel getModel() {
        return model;
    }

    public abstract void setModel(PinSettingsModel model);
}
