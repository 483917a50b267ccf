package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the wallet buttons' binding (o.DigitalWalletGPayBinding): the element itself as the primary
 * button, the secondary button, the add prompt (icon, title, description), the added info and the
 * pending view, and the presenter whose wallet state picks which of them shows.
 */
public abstract class DigitalWalletGPayBaseBinding extends ViewDataBinding {
    public final AdaptiveButton secondaryButton;
    public final RootConstraintLayout primaryButton;
    public final AdaptiveButton addIcon;
    public final AdaptiveButton addedInfo;
    public final ProgressBar pendingView;
    public final AdaptiveTextView addTitle;
    public final AdaptiveTextView addDescription;
    protected WalletButtonsPresenter presenter;

    protected DigitalWalletGPayBaseBinding(Object bindingComponent, View root, AdaptiveButton secondaryButton,
            RootConstraintLayout primaryButton, AdaptiveButton addIcon, AdaptiveButton addedInfo, ProgressBar pendingView,
            AdaptiveTextView addTitle, AdaptiveTextView addDescription) {
        super(bindingComponent, root, 1);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.addIcon = addIcon;
        this.addedInfo = addedInfo;
        this.pendingView = pendingView;
        this.addTitle = addTitle;
        this.addDescription = addDescription;
    }
}
