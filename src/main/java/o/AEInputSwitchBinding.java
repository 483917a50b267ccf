package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the switch row's binding (o.AEInputSwitchDataBinding): the row, its description, action
 * text, switch, the switch's label and error label, and the presenter they show.
 */
public abstract class AEInputSwitchBinding extends ViewDataBinding {
    public final StyledTextView actionText;
    public final RowLayout labelContainer;
    public final LabelTextView labelText;
    public final LabelTextView errorText;
    public final LabelTextView descriptionText;
    public final ToggleSwitch switchView;
    protected SwitchInputPresenter mPresenter;

    protected AEInputSwitchBinding(Object bindingComponent, View root, StyledTextView actionText,
            RowLayout labelContainer, LabelTextView labelText, LabelTextView errorText,
            LabelTextView descriptionText, ToggleSwitch switchView) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.labelContainer = labelContainer;
        this.labelText = labelText;
        this.errorText = errorText;
        this.descriptionText = descriptionText;
        this.switchView = switchView;
    }
}
