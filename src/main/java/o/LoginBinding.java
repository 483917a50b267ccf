/*
 * Binds a login form layout to a FormViewModel. The constructor maps views by id, creates a click
 * callback and schedules a first bind. A dirty-flag bitmask, guarded by synchronized(this),
 * records what changed. executeBindings takes and clears that mask and attaches the click listener
 * only when bit 2 is set. Button clicks reach onClickCallback, which forwards to the view model's
 * onSubmitClick.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.widget.Button;

import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class LoginBinding extends BaseLoginBinding implements app.ClickCallback.Listener {

    /**
     * Maps view ids to slot indexes in the array that mapBindings returns; the private constructor
     * casts slots 2 to 5 to match.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.inputUserID, 4);
        sViewsWithIds.put(R.id.inputOtp, 5);
    }

    private final View.OnClickListener mCallback;

    // Bit 1: view model changed, bit 2: click listener still to be bound.
    private long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[5], (EditText) bindings[4], (Button) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[3]);
        actionButton.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback = new app.ClickCallback(this, 1);

        synchronized (this) {
            // Overwriting the initial -1 with 2 leaves only the listener pending, so the first
            // executeBindings pass attaches it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 20 is the variable id for the view model; any other id returns false to report it was
        // not handled.
        if (20 == variableId) {
            setViewModel((FormViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(FormViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long executeFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during binding sets its
            // flags again and is picked up on the next pass.
            executeFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FormViewModel vm = viewModel;

        if ((executeFlags & 2L) != 0) {
            // Only the constructor sets bit 2, so the listener is attached once.
            actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickCallback(int index) {
        FormViewModel vm = viewModel;
        if (vm != null) {
            vm.onSubmitClick();
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object item, int flagId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}
