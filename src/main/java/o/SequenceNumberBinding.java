/*
 * Data binding for a switch item layout that puts the views found by mapBindings into the
 * SwitchItemBinding fields. It attaches a click listener to the button and a checked-change
 * listener to the toggle, and forwards both events to the bound SwitchElementModel. dirtyFlags bit
 * 2 means the listeners still need attaching and bit 1 means data changed. The constructor sets
 * bit 2 and requests a rebind, so the first executeBindings attaches both listeners exactly once.
 */
package o;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class SequenceNumberBinding extends SwitchItemBinding implements app.CheckedChangeCallback.Listener, app.ClickCallback.Listener {
    /**
     * Maps view ids to slots in the array from mapBindings; slots 0 to 2 (root, toggle, button)
     * are not listed here and are found by tag instead.
     */
    private static final SparseIntArray VIEW_IDS;
    private final FrameLayout rootLayout;
    private final View.OnClickListener clickListener;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Starts with every bit set until the constructor narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 3);
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.webView, 5);
        VIEW_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.containerSwitch, 6);
        VIEW_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textTitle, 7);
    }

    public SequenceNumberBinding(DataBindingComponent component, View view) {
        // Eight slots, indexes 0 to 7, matching the highest id slot of 7 in VIEW_IDS.
        this(component, view, mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private SequenceNumberBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot order passed on: button 2, switch container 6, scroll view 3, toggle 1, title text
        // 7, title 4, web view 5.
        super(component, view, (Button) objArr[2], (LinearLayout) objArr[6], (NestedScrollView) objArr[3], (CompoundButton) objArr[1], (TextView) objArr[7], (TextView) objArr[4], (WebView) objArr[5]);
        // Clears the lookup tags on the tagged views once they have been found.
        this.button.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // The source ids 1 and 2 are echoed back to the callbacks, but both handlers here ignore
        // them because each listener type exists once.
        this.checkedChangeListener = new app.CheckedChangeCallback(this, 1);
        this.clickListener = new app.ClickCallback(this, 2);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings attaches the listeners while no data
            // has been marked changed yet.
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
        // 20 is the id this binding uses for its data variable (see notifyPropertyChanged below);
        // any other id returns false to signal it was not handled.
        if (20 == i) {
            setData((SwitchElementModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setData(SwitchElementModel element) {
        this.data = element;
        synchronized (this) {
            // Bit 1 records a data change; executeBindings does not act on it, because the
            // handlers read data only when an event fires.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setData during binding sets fresh
            // bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SwitchElementModel element = this.data;
        // Example: after construction flags are 2, and setData makes them 3; 3 & 2 is nonzero, so
        // listeners attach. A later setData leaves only 1, 1 & 2 is 0, and nothing is reattached.
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
            this.toggle.setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    @Override
    public final void onCheckedChangeCallback(int sourceId, boolean checked) {
        SwitchElementModel element = this.data;
        // Events that arrive before setData, or after null was set, are dropped.
        if (element != null) {
            element.setChecked(checked);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        SwitchElementModel element = this.data;
        if (element != null) {
            element.onActionClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
