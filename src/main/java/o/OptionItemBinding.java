/*
 * Data binding for an item layout with two clickable options. It hands the layout's views to the
 * base class and sends clicks on either option to the bound ItemViewModel. Pending work is kept as
 * dirty-flag bits, guarded by a lock on this instance. executeBindings takes and clears those
 * bits, and it attaches the two click listeners only when bit 2 is set, which happens once, in the
 * constructor. The listeners read the viewModel field at click time, so a model replaced through
 * setViewModel is used without attaching the listeners again.
 */
package o;

import android.widget.FrameLayout;

import android.widget.ImageView;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class OptionItemBinding extends OptionItemBindingBase implements app.ClickCallback.Listener {
    /**
     * Gives four view ids slots 3 to 6 of the seven-slot array that the public constructor asks
     * mapBindings to fill.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 means the view model changed and bit 2 means the click listeners are still to be
     * attached. executeBindings reads and clears both under the lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.errorMessage, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.chooseOptionText, 6);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.viewModel;
        if ((j & 2) != 0) {
            this.firstOption.setOnClickListener(this.mCallback1);
            this.secondOption.setOnClickListener(this.mCallback2);
        }
    }

    public OptionItemBinding(DataBindingComponent component, View view) {
        // The seven-slot array goes to the private constructor, which casts each slot to its view
        // type, so the slot indices must match the layout.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[1], (ImageView) objArr[4], (FrameLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.firstOption.setTag(null);
        this.content.setTag(null);
        this.secondOption.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // Ids 1 and 2 are the values that onClickCallback dispatches on, for the first and second
        // option.
        this.mCallback2 = new app.ClickCallback(this, 2);
        this.mCallback1 = new app.ClickCallback(this, 1);
        // Only bit 2 is left pending, so the first executeBindings that requestRebind schedules
        // attaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (20 == i) {
            setViewModel((ItemViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            // Sets bit 1, but executeBindings does no work for it. Clicks pick up the new model
            // because they read the field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onClickCallback(int i) {
        // Ids other than 1 and 2 are ignored, and so is a click that arrives while viewModel is
        // null.
        if (i != 1) {
            if (i == 2) {
                ItemViewModel itemViewModel = this.viewModel;
                if (itemViewModel != null) {
                    itemViewModel.onSecondOptionClick();
                    return;
                }
                return;
            }
            return;
        }
        ItemViewModel itemViewModel2 = this.viewModel;
        if (itemViewModel2 != null) {
            itemViewModel2.onFirstOptionClick();
        }
    }
}
