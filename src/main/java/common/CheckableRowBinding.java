/*
 * Binds a row layout that has a toggle and a clickable area, and routes both to a
 * CheckableRowHandler. The constructor collects the inflated views into slots and builds one
 * listener object for each kind of event. The first executeBindings pass attaches those listeners.
 * Later handler changes only mark the binding dirty, because each event reads checkableHandler
 * when it fires.
 */
package common;

import android.widget.TextView;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.microblink.library.R;

public final class CheckableRowBinding extends CheckableRowBindingBase implements app.CheckedChangeCallback.Listener, app.ClickCallback.Listener {
    /**
     * Maps view ids to slot indices 3 to 6 of the seven-slot array that mapBindings fills; slots 0
     * to 2 are found by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private final CompoundButton.OnCheckedChangeListener mCheckedListener;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.description, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.divider, 6);
    }

    public CheckableRowBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private CheckableRowBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[5], (View) views[6], (CompoundButton) views[1], (ImageView) views[4], (FrameLayout) views[2], (FrameLayout) views[0], (TextView) views[3]);
        this.mDirtyFlags = -1;
        this.toggle.setTag(null);
        this.clickTarget.setTag(null);
        this.contentView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.mCheckedListener = new app.CheckedChangeCallback(this, 1);
        this.mCallback = new app.ClickCallback(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // 20 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not consumed.
        if (20 != i) {
            return false;
        }
        setCheckableHandler((CheckableRowHandler) obj);
        return true;
    }

    @Override
    public final void setCheckableHandler(CheckableRowHandler handler) {
        this.checkableHandler = handler;
        synchronized (this) {
            // Bit 1 records a handler change, but executeBindings has nothing to redo for it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any flag set while binding runs is
            // kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckableRowHandler handler = this.checkableHandler;
        // Example: right after construction j is 2, so both listeners are attached; after
        // setCheckableHandler j is 1, and 1 & 2 is 0, so nothing is rewired.
        if ((j & 2) != 0) {
            this.toggle.setOnCheckedChangeListener(this.mCheckedListener);
            this.clickTarget.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCheckedChangeCallback(int i, boolean z) {
        CheckableRowHandler handler = this.checkableHandler;
        // With no handler set, toggle changes are dropped.
        if (handler != null) {
            handler.onToggled(z);
        }
    }

    @Override
    public final void onClickCallback(int i) {
        CheckableRowHandler handler = this.checkableHandler;
        if (handler != null) {
            handler.onRowSelected();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
