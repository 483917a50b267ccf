/*
 * Binds the wallet buttons layout to a WalletButtonsPresenter. Pending work is kept as a bit set
 * in mDirtyFlags: 1 when the registered walletState changes, 2 when the presenter is set, and 4
 * for the initial bind. executeBindings takes a snapshot of the bits, clears them, works out each
 * view's visibility from the state value, showAddedInfo and cardAdded, and then applies the
 * results. Clicks reach onBindingClick through two BindingClickListener ids and are passed on to
 * the presenter.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.BindingClickListener;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DigitalWalletGPayBinding extends DigitalWalletGPayBaseBinding implements BindingClickListener.Listener {
    /**
     * The starting value of -1 marks every bit as pending. The constructor replaces it with 4
     * before the first rebind is requested.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener primaryButtonListener;
    private final View.OnClickListener secondaryButtonListener;

    public DigitalWalletGPayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 views from the layout into an array indexed by binding slot. The
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DigitalWalletGPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AdaptiveButton) bindings[2], (RootConstraintLayout) bindings[0], (AdaptiveButton) bindings[3],
                (AdaptiveButton) bindings[5], (ProgressBar) bindings[1], (AdaptiveTextView) bindings[6],
                (AdaptiveTextView) bindings[4]);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.addTitle.setTag(null);
        this.addDescription.setTag(null);
        this.pendingView.setTag(null);
        this.addedInfo.setTag(null);
        this.addIcon.setTag(null);
        // The root's dataBinding tag points back at this binding. The bound views' own tags are
        // cleared first.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.primaryButtonListener = new BindingClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in onBindingClick, which uses them to pick the
        // primary or secondary handler.
        this.secondaryButtonListener = new BindingClickListener(this, 2);
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the first executeBindings both installs the click
            // listeners and binds visibilities. With a null presenter the state is 0, so every
            // view is hidden and the icon and description are set to null.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the bits for a change made during a binding pass,
            // counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 20 is the id of the presenter variable
        if (20 == variableId) {
            presenter = (WalletButtonsPresenter) variable;
            synchronized (this) {
                // Bit 2 marks a new presenter. Any other variable id returns false, so the caller
                // knows the variable was not accepted here.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. updateRegistration(0, ...) in executeBindings registers
        // it for the presenter's walletState.
        if (localFieldId != 0) {
            return false;
        }
        WalletState walletState = (WalletState) object;
        return onChangeWalletState(fieldId);
    }

    private boolean onChangeWalletState(int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change. Other property ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being bound sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalletButtonsPresenter presenter = this.presenter;
        long presenterFlags = dirtyFlags & 7L;
        boolean showAddedInfo;
        ImageInfo icon;
        boolean secondaryVisible;
        String contentDescription;
        boolean pendingVisible;
        int ready;
        if (presenterFlags != 0L) {
            WalletState walletState;
            if (presenter != null) {
                showAddedInfo = presenter.showAddedInfo;
                walletState = presenter.walletState;
            } else {
                showAddedInfo = false;
                walletState = null;
            }
            // Registration is renewed on every pass, so when a new presenter or state object
            // arrives, change listening moves to it.
            updateRegistration(0, walletState);
            if (presenterFlags != 0L) {
                dirtyFlags |= showAddedInfo ? 16L : 8L;
            }
            int state;
            if (walletState != null) {
                state = walletState.value;
            } else {
                state = 0;
            }
            // state 1 shows the add prompt or the added info, 2 the secondary button, 3 the pending view
            ready = 1;
            pendingVisible = state == 3;
            secondaryVisible = state == 2;
            if (state != 1) {
                ready = 0;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (ready != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The icon and content description depend only on the presenter and initial bits (6).
            // A wallet state change alone (bit 1) leaves them untouched.
            if ((dirtyFlags & 6L) != 0L) {
                ButtonAppearance appearance;
                if (presenter != null) {
                    appearance = presenter.buttonAppearance;
                } else {
                    appearance = null;
                }
                if (appearance != null) {
                    contentDescription = appearance.contentDescription;
                    icon = appearance.icon;
                } else {
                    icon = null;
                    contentDescription = null;
                }
            } else {
                icon = null;
                contentDescription = null;
            }
        } else {
            showAddedInfo = false;
            icon = null;
            secondaryVisible = false;
            contentDescription = null;
            pendingVisible = false;
            ready = 0;
        }
        long changedFlags = dirtyFlags & 7L;
        int readyWithInfo;
        if (changedFlags != 0L) {
            // readyWithInfo is nonzero only when the state is 1 and showAddedInfo is true.
            if (showAddedInfo) {
                readyWithInfo = ready;
            } else {
                readyWithInfo = 0;
            }
            if (changedFlags != 0L) {
                if (readyWithInfo != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            readyWithInfo = 0;
        }
        boolean cardAdded;
        boolean addVisible;
        // Bit 0x40 was set only when the state is 1, so cardAdded is read only in that case. The
        // add prompt shows while no card has been added.
        if ((0x40L & dirtyFlags) != 0L) {
            if (presenter != null) {
                cardAdded = (Boolean) presenter.cardAdded.getValue();
            } else {
                cardAdded = false;
            }
            addVisible = !cardAdded;
        } else {
            cardAdded = false;
            addVisible = false;
        }
        long bindFlags = 7L & dirtyFlags;
        if (bindFlags == 0L || ready == 0) {
            addVisible = false;
        }
        // Example with state 1 and showAddedInfo true: if cardAdded is false, the add title,
        // description and icon show and the added info is hidden. If cardAdded is true, the
        // reverse holds. With state 2, only the secondary button shows.
        boolean added = (dirtyFlags & 0x100L) != 0L && presenter != null
                ? ((Boolean) presenter.cardAdded.getValue()).booleanValue()
                : cardAdded;
        boolean addedInfoVisible = bindFlags != 0L && readyWithInfo != 0 ? added : false;
        // Click listeners are installed only on a pass that carries bit 4, which in the shown code
        // is the initial one.
        if ((4L & dirtyFlags) != 0L) {
            this.secondaryButton.setOnClickListener(secondaryButtonListener);
            this.primaryButton.setOnClickListener(primaryButtonListener);
        }
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(this.secondaryButton, secondaryVisible);
            BindingAdapters.setVisible(this.addTitle, addVisible);
            BindingAdapters.setVisible(this.addDescription, addVisible);
            BindingAdapters.setVisible(this.pendingView, pendingVisible);
            BindingAdapters.setVisible(this.addedInfo, addedInfoVisible);
            BindingAdapters.setVisible(this.addIcon, addVisible);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The content description is set only when the build SDK is at least 4. The icon is
            // set on every such pass.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(contentDescription);
            }
            BindingAdapters.setIcon(this.addIcon, icon);
        }
    }

    @Override
    public final void onBindingClick(int sourceId) {
        // Clicks are routed by listener id. A null presenter makes the click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WalletButtonsPresenter base = presenter;
                if (base != null) {
                    base.onSecondaryButtonClick();
                    return;
                }
            }
        } else {
            WalletButtonsPresenter base = presenter;
            if (base != null) {
                base.onPrimaryButtonClick();
            }
        }
    }
}
