/*
 * Data binding for a two-option layout. It maps eight views, creates one ClickHandler per
 * clickable view, and sends clicks to the OptionsViewModel. Dirty bit 1 tracks the view model
 * (variable id 24) and bit 2 the one-time listener setup. The constructor sets bit 2 and requests
 * a rebind, and executeBindings clears the flags and attaches the three listeners only when bit 2
 * was set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class LayoutTwoOptionsBindingImpl extends LayoutTwoOptionsBinding implements ClickHandler.Listener {
    private long dirtyFlags;
    private final View.OnClickListener actionButtonClickListener;
    private final View.OnClickListener primaryOptionClickListener;
    private final View.OnClickListener secondaryOptionClickListener;
    /**
     * Gives slots 4 to 7 of the bindings array to views without bound expressions. Slots 0 to 3
     * hold the root, the two option labels and the action button, as the constructor's casts show.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 4);
        VIEW_IDS.put(com.microblink.library.R.id.title, 5);
        VIEW_IDS.put(R.id.subtitle, 6);
        VIEW_IDS.put(R.id.containerOptions, 7);
    }

    public LayoutTwoOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot per view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private LayoutTwoOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow VIEW_IDS: 7 is the options container, 4 the header, 6 the subtitle and 5
        // the title.
        super(bindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (ButtonView) bindings[3], (LabelView) bindings[1], (LabelView) bindings[2], (LabelView) bindings[6], (LabelView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.primaryOption.setTag(null);
        this.secondaryOption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 3 passed here are the sourceId values that onClick switches on.
        this.actionButtonClickListener = new ClickHandler(this, 3);
        this.primaryOptionClickListener = new ClickHandler(this, 1);
        this.secondaryOptionClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            // Sets bit 2 only, so the first executeBindings attaches the listeners; bit 1 is set
            // later by setVariable.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 24 is accepted; it stores the model, marks bit 1, notifies observers
        // and requests a rebind. Any other id returns false.
        if (24 == variableId) {
            this.viewModel = (OptionsViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(24);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and reset under the lock, so a change made during this pass marks new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OptionsViewModel currentViewModel = this.viewModel;
        // For example, after the constructor flags is 2 and the listeners are attached; after
        // setVariable alone flags is 1 and this block is skipped.
        if ((flags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.actionButtonClickListener);
            this.primaryOption.setOnClickListener(this.primaryOptionClickListener);
            this.secondaryOption.setOnClickListener(this.secondaryOptionClickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, View view) {
        OptionsViewModel optionsViewModel;
        // Each case reads the current viewModel and does nothing if it is null. Cases 1 and 2 call
        // a delegate method before sending their event, while case 3 only sends ActionButtonClick.
        switch (sourceId) {
            case 1:
                optionsViewModel = this.viewModel;
                if (optionsViewModel != null) {
                    optionsViewModel.delegate.onActivityResult();
                    optionsViewModel.events.send(PrimaryOptionClick.INSTANCE);
                }
                break;
            case 2:
                optionsViewModel = this.viewModel;
                if (optionsViewModel != null) {
                    optionsViewModel.delegate.onCreate();
                    optionsViewModel.events.send(new CrashlyticsReportBuilder.ShowMessage(2131887394));
                }
                break;
            case 3:
                // Assigning to BaseViewModel works because OptionsViewModel extends it, and only
                // the shared events channel is needed here.
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.events.send(ActionButtonClick.INSTANCE);
                }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
