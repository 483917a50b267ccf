/*
 * Holds the status screen layout's eight views as final fields set once in the constructor. The
 * concrete binding implements setHandler and keeps the handler in mHandler, where the button
 * clicks reach it.
 */
package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/** Base of the status screen's binding (o.StatusBinding): its views, and the handler its buttons call. */
public abstract class StatusBindingBase extends ViewDataBinding {
    public final PlainTextView mButton1;
    public final PlainImageView image;
    public final nativeDestruct mButton2;
    public final ScrollContainerView mButton3;
    public final PlainTextView textStatus;
    public final PlainTextView textStatusInfo;
    public final PlainTextView textStatusInstructions;
    public final PlainTextView title;
    /**
     * Null until setHandler runs in the concrete binding.
     */
    protected StatusHandler mHandler;

    protected StatusBindingBase(DataBindingComponent bindingComponent, View root, PlainTextView mButton1, PlainImageView image,
            nativeDestruct mButton2, ScrollContainerView mButton3, PlainTextView textStatus,
            PlainTextView textStatusInfo, PlainTextView textStatusInstructions, PlainTextView title) {
        // The zero means this binding tracks no observable local fields, so no observed field
        // marks it dirty.
        super(bindingComponent, root, 0);
        this.mButton1 = mButton1;
        this.image = image;
        this.mButton2 = mButton2;
        this.mButton3 = mButton3;
        this.textStatus = textStatus;
        this.textStatusInfo = textStatusInfo;
        this.textStatusInstructions = textStatusInstructions;
        this.title = title;
    }

    public abstract void setHandler(StatusHandler handler);
}
