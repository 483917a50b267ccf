/*
 * Declares the generate-code layout's views as final fields, set once by the constructor. The
 * screen field is filled by the implementing subclass through setCodeFragment.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.StyledTextView;

/** Base of the generate-code screen's binding (app.GenerateCodeBindingImpl): its code, hint, timer, buttons and the screen it binds. */
public abstract class GenerateCodeBinding extends ViewDataBinding {
    public final ImageView generateButton;
    public final StyledTextView generateHint;
    public final StyledTextView pendingRequestButton;
    public final ImageView qrCode;
    public final StyledTextView timer;

    /**
     * Protected so the subclass can read the screen while binding; it starts as null until
     * setCodeFragment assigns it.
     */
    protected GenerateCodeFragment codeFragment;

    protected GenerateCodeBinding(DataBindingComponent bindingComponent, View root, ImageView generateButton,
            StyledTextView generateHint, StyledTextView pendingRequestButton, ImageView qrCode, StyledTextView timer) {
        // The 0 means the base binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.generateButton = generateButton;
        this.generateHint = generateHint;
        this.pendingRequestButton = pendingRequestButton;
        this.qrCode = qrCode;
        this.timer = timer;
    }

    public abstract void setCodeFragment(GenerateCodeFragment codeFragment);
}
