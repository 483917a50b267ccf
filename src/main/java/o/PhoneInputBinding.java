/*
 * Binds an inflated layout: the views are mapped into typed fields, then the toggle's
 * checked-change and the button's click are wired to the bound model. A dirty-flag word, guarded
 * by synchronizing on this, records pending work: bit 1 for a new model and bit 2 for the listener
 * wiring. executeBindings takes a snapshot of the flags and clears them, and only bit 2 leads to
 * work. The callbacks read the current model when an event fires, so swapping models needs no
 * rewiring.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class PhoneInputBinding extends PhoneInputBindingBase implements CheckedChangeCallback.Listener, ClickCallback.Listener {
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 0 to 2 have no id entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
    private final View.OnClickListener mClickListener;
    private final RootConstraintLayout mBoundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputContainer, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputPhoneLayout, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputPhonePrefix, 6);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputPhoneNumber, 7);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputEmail, 8);
    }

    public PhoneInputBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, matching indices 0 to 8 read by the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[4], (DetectionMode) objArr[8], (LinearLayout) objArr[5], (DetectionMode) objArr[7], (DetectionMode) objArr[6], (InputActionView) objArr[2], (InputOptionView) objArr[1], (TitleView) objArr[3]);
        // While the super-class is set up every bit is set; below, the value is narrowed to bit 2
        // once the listeners exist.
        mDirtyFlags = -1;
        mBoundView0 = (RootConstraintLayout) objArr[0];
        // Clears the view tags, then tags the root view with this binding so the binding can be
        // found from the view.
        mBoundView0.setTag(null);
        mButton.setTag(null);
        mToggle.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // The numeric ids given here come back as the first argument of onChangeBoolean and
        // onChangeView.
        mCheckedChangeListener = new CheckedChangeCallback(this, 1);
        mClickListener = new ClickCallback(this, 2);
        synchronized (this) {
            // Leaves only the listener bit, so the first executeBindings wires the listeners
            // without waiting for a model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // 20 is the variable id for the model; any other id is declined by returning false.
        if (20 == i) {
            setModel((UserMetadata) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setModel(UserMetadata userMetadata) {
        mModel = userMetadata;
        synchronized (this) {
            // Bit 1 marks the model as changed; executeBindings clears it but does no work for it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            // Taking the snapshot and clearing under the lock means a flag set while binding runs
            // is kept for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        UserMetadata userMetadata = mModel;
        if ((j & 2) != 0) {
            mButton.setOnClickListener(mClickListener);
            mToggle.setOnCheckedChangeListener(mCheckedChangeListener);
        }
    }

    @Override
    public final void onChangeBoolean(int i, boolean z) {
        // Reads the model when the event fires; if no model is set, the event is dropped.
        UserMetadata userMetadata = mModel;
        if (userMetadata != null) {
            userMetadata.onCheckedChanged(z);
        }
    }

    @Override
    public final void onChangeView(int i, View view) {
        UserMetadata userMetadata = mModel;
        if (userMetadata != null) {
            userMetadata.onButtonClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
