/*
 * Data binding for a PidBinding layout that attaches one click listener to the button and forwards
 * clicks to the bound ClickableModel's onClick. dirtyFlags bit 2 means the listener still needs
 * attaching and bit 1 means data changed. The constructor sets bit 2 and requests a rebind, so the
 * first executeBindings attaches the listener once.
 */
package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class TimeBinding extends PidBinding implements app.ClickCallback.Listener {
    /**
     * Maps view ids to mapBindings slots 2 to 5; slots 0 (scroll container) and 1 (button) are
     * found by tag.
     */
    private static final SparseIntArray VIEW_IDS;
    private final View.OnClickListener clickListener;
    /**
     * Every bit is set until the constructor narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        VIEW_IDS.put(R.id.image, 3);
        VIEW_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.lblCenter, 4);
        VIEW_IDS.put(R.id.info, 5);
    }

    public TimeBinding(DataBindingComponent component, View view) {
        // Six slots, indexes 0 to 5, matching the highest mapped slot of 5.
        this(component, view, mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private TimeBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot order passed on: image 3, info 5, centre label 4, button 1, container 0, title 2.
        super(component, view, (ImageView) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (Button) objArr[1], (NestedScrollView) objArr[0], (TextView) objArr[2]);
        this.button.setTag(null);
        // Clears the lookup tags on the two tagged views once they have been found.
        this.container.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.clickListener = new app.ClickCallback(this, 1);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings attaches the listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 20 is the id this binding uses for its data variable; other ids return false as
        // unhandled.
        if (20 == i) {
            setData((ClickableModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setData(ClickableModel model) {
        this.data = model;
        synchronized (this) {
            // Bit 1 only records the change; no view reads the model during binding.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during binding are kept for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickableModel model = this.data;
        // Example: flags 2 after construction, 3 after a setData, so the listener attaches; a
        // later setData leaves 1, and 1 & 2 is 0, so nothing is reattached.
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        ClickableModel model = this.data;
        // Clicks before any model is set, or after null is set, are ignored.
        if (model != null) {
            model.onClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
