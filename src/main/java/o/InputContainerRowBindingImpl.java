/*
 * Data-binding class for an input row with a primary and a secondary click target. The constructor
 * maps the layout's views, creates two click callbacks tagged 1 and 2, sets dirty bit 0x2 and
 * requests a rebind. That first executeBindings attaches the callbacks. Clicks come back through
 * onClick and go to the model that is current at click time. Because of this, setModel only sets
 * bit 0x1 and does not need to reattach listeners.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class InputContainerRowBindingImpl extends InputContainerRowBinding implements ClickListenerImpl.Listener {
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    static {
        // These views are found only by id. Each value is the view's slot in the array that
        // mapBindings fills. For example, rootView lands in slot 3 and becomes the BindableTextA
        // argument.
        sViewsWithIds = new SparseIntArray();
        InputContainerRowBindingImpl.sViewsWithIds.put(R.id.rootView, 3);
        InputContainerRowBindingImpl.sViewsWithIds.put(com.microblink.library.R.id.title, 4);
        InputContainerRowBindingImpl.sViewsWithIds.put(R.id.inputContainer, 5);
        InputContainerRowBindingImpl.sViewsWithIds.put(R.id.barrier, 6);
    }

    public InputContainerRowBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 7-slot array. Slots 3 to 6 come from the id map. Slots 0 to 2 are
        // absent from the map and hold the root and the two views whose tags are cleared below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, InputContainerRowBindingImpl.sViewsWithIds));
    }

    private InputContainerRowBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (BindableImage)array[6], (BindableView)array[1], (LinearLayout)array[5], (BindableTextInput)array[2], (BindableTextA)array[3], (BindableLayout)array[0], (BindableView)array[4]);
        this.mDirtyFlags = -1L;
        super.mBoundView1.setTag(null);
        super.mBoundView2.setTag(null);
        super.mboundView0.setTag(null);
        // Keying this binding on the root view lets DataBindingUtil.getBinding find it from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 come back in onClick to tell the two click targets apart.
        this.mCallback1 = new ClickListenerImpl(this, 1);
        this.mCallback2 = new ClickListenerImpl(this, 2);
        synchronized (this) {
            // Bit 0x2 tells the first executeBindings to attach the click listeners.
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
        // 20 is the variable id for the model. Any other id leaves the binding unchanged and
        // returns false.
        if (20 == n) {
            this.setModel((Handler)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setModel(final Handler model) {
        super.mModel = model;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings takes, so the update cannot
            // be lost between its snapshot and its reset.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed in one locked step, so bits set during binding
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Handler mModel = super.mModel;
        // bit 0x2 is only set by the constructor
        if ((dirtyFlags & 0x2L) != 0x0L) {
            super.mBoundView1.setOnClickListener(this.mCallback1);
            super.mBoundView2.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Id 1 calls onPrimaryClick and id 2 calls onSecondaryClick. Other ids are ignored. A null
        // model turns the click into a no-op.
        if (n != 1) {
            if (n == 2) {
                final Handler mModel = super.mModel;
                if (mModel != null) {
                    mModel.onSecondaryClick();
                }
            }
        }
        else {
            final Handler mModel2 = super.mModel;
            if (mModel2 != null) {
                mModel2.onPrimaryClick();
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }
}
