/*
 * Keeps the PIN input layout's views in final fields, filled once by a subclass constructor,
 * beside the view state that a subclass stores through setViewState. The class itself binds
 * nothing.
 */
package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/** Base of the PIN input binding: toolbar, title, hint, PIN field, confirm button and action text; its variable is the view state. */
public abstract class PinInputBinding extends ViewDataBinding {
    public final StyledTextView actionText;
    public final PinInputView inputPin;
    public final StyledButton confirmButton;
    public final ContentLayout rootView;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final StyledTextView textAboveInputInfo;
    public final StyledTextView title;
    public final AppToolbar toolbar;
    /**
     * Null until a subclass's setViewState is first called.
     */
    protected PinInputViewState viewState;

    protected PinInputBinding(Object bindingComponent, View root, StyledTextView actionText, PinInputView inputPin,
            StyledButton confirmButton, ContentLayout rootView, Space spacerBottom, Space spacerTop,
            StyledTextView textAboveInputInfo, StyledTextView title, AppToolbar toolbar) {
        // Passing 0 registers no observable fields, so this base does not watch for changes inside
        // the view state.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.inputPin = inputPin;
        this.confirmButton = confirmButton;
        this.rootView = rootView;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textAboveInputInfo = textAboveInputInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the state and bind it to the views.
     */
    public abstract void setViewState(PinInputViewState viewState);
}
