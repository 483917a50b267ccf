package o;

import androidx.lifecycle.MutableLiveData;

/**
 * A wallet element as its buttons' binding (o.DigitalWalletGPayBinding) reads it: the wallet state
 * (1 ready, 2 secondary action, 3 pending), whether the added info may show, whether the card is in
 * the wallet, the primary button's appearance, and what its two buttons do.
 */
public abstract class WalletButtonsPresenter {
    public final WalletState walletState = new WalletState();
    public boolean showAddedInfo;
    public final MutableLiveData<Boolean> cardAdded = new MutableLiveData<>();
    public ButtonAppearance buttonAppearance;

    public abstract void onPrimaryButtonClick();

    public abstract void onSecondaryButtonClick();
}
