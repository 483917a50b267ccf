/*
 * Data-binding class for a timer info layout with one clickable view. The constructor maps the
 * views, keeps the root LinearLayout, creates one click callback, sets dirty bit 0x2 and requests
 * a rebind. That first executeBindings attaches the callback. Every click reads the model current
 * at that moment, so setModel only marks bit 0x1 and needs no listener change.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class TimerInfoBindingImpl extends TimerInfoBinding implements ClickListenerImpl.Listener {
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id. Each value is the view's slot in the mapBindings array. For
        // example, timerText lands in slot 2 and becomes the last BindableView argument.
        TimerInfoBindingImpl.sViewsWithIds.put(R.id.timerText, 2);
        TimerInfoBindingImpl.sViewsWithIds.put(R.id.textInfoBold, 3);
        TimerInfoBindingImpl.sViewsWithIds.put(R.id.textInfo, 4);
    }

    public TimerInfoBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 5-slot array. Slots 0 and 1 are not in the id map and hold the root
        // layout and the clickable view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, TimerInfoBindingImpl.sViewsWithIds));
    }

    private TimerInfoBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (BindableView)array[1], (BindableView)array[4], (BindableView)array[3], (BindableView)array[2]);
        this.mDirtyFlags = -1L;
        super.mBoundView1.setTag(null);
        // The root layout is kept here rather than in the base class.
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        // Keying this binding on the root view lets DataBindingUtil.getBinding find it from that
        // view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListenerImpl(this, 1);
        synchronized (this) {
            // Bit 0x2 tells the first executeBindings to attach the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or setModel until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 20 is the model's variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (20 == n) {
            this.setModel((Model)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setModel(final Model model) {
        super.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed in one locked step, so bits set during binding
            // are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Model mModel = super.mModel;
        // bit 0x2 is only set by the constructor
        if ((dirtyFlags & 0x2L) != 0x0L) {
            super.mBoundView1.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // The callback id is not checked, because only one callback exists. A null model makes the
        // click a no-op.
        final Model mModel = super.mModel;
        if (mModel != null) {
            mModel.onActionClick();
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }
}
