/*
 * Declares the views that the SMS code layout's binding exposes, each stored once by the
 * constructor, and leaves setting the view model to the concrete binding, which keeps it in
 * mViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the SMS code screen's binding (o.SmsCodeBinding): its views, and the view model its action button calls. */
public abstract class SmsCodeLayoutBinding extends ViewDataBinding {
    public final LabelView cpCodeText;
    public final DetectionMode inputSetupCode;
    public final AppButton actionButton;
    public final RootConstraintLayout rootView;
    public final ScrollContainerView container;
    public final LabelView smsSentText;
    public final LabelView title;
    /**
     * Set only through setViewModel in a subclass, and null until then.
     */
    protected ActionClickHandler mViewModel;

    protected SmsCodeLayoutBinding(DataBindingComponent bindingComponent, View root, LabelView cpCodeText,
            DetectionMode inputSetupCode, AppButton actionButton, RootConstraintLayout rootView, ScrollContainerView container,
            LabelView smsSentText, LabelView title) {
        // The zero means this binding observes no local fields, so no field change triggers a
        // rebind from this base.
        super(bindingComponent, root, 0);
        this.cpCodeText = cpCodeText;
        this.inputSetupCode = inputSetupCode;
        this.actionButton = actionButton;
        this.rootView = rootView;
        this.container = container;
        this.smsSentText = smsSentText;
        this.title = title;
    }

    public abstract void setViewModel(ActionClickHandler viewModel);
}
