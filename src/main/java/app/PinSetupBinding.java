package app;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/** Base of the PIN setup screen's binding: the barrier above the fingerprint option, the two switches, the PIN and its confirmation inputs, the action button, the content container, the screen and its title, and the handler the switches and the button go to. */
public abstract class PinSetupBinding extends ViewDataBinding {
    public final Barrier barrierFingerprint;
    public final CompoundButton firstSwitch;
    public final CompoundButton secondSwitch;
    public final EditText inputConfirmPin;
    public final EditText inputPin;
    public final Button actionButton;
    public final FrameLayout container;
    public final FrameLayout screenLayout;
    public final TextView title;
    protected PinSetupHandler handler;

    protected PinSetupBinding(Object bindingComponent, View bindingRoot, Barrier barrierFingerprint, CompoundButton firstSwitch, CompoundButton secondSwitch, EditText inputConfirmPin, EditText inputPin, Button actionButton, FrameLayout container, FrameLayout screenLayout, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.barrierFingerprint = barrierFingerprint;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.inputConfirmPin = inputConfirmPin;
        this.inputPin = inputPin;
        this.actionButton = actionButton;
        this.container = container;
        this.screenLayout = screenLayout;
        this.title = title;
    }

    public abstract void setHandler(PinSetupHandler handler);
}
