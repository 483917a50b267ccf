/*
 * Data binding for an SMS code layout that maps the layout's views into the base binding and sends
 * action button clicks to the view model. In mDirtyFlags, bit 1 marks a new view model and bit 2
 * marks the one-time wiring requested by the constructor. executeBindings takes and clears these
 * bits under the lock, then attaches the click listener only when bit 2 was set. Clicks come back
 * through ViewClickCallback as onCallbackClick.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SmsCodeBinding extends SmsCodeLayoutBinding implements ViewClickCallback.Listener {
    /**
     * Maps view ids that have no binding expressions to their slot in the mapBindings array; slots
     * 0 and 1 hold the container and the action button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.smsSentText, 4);
        sViewsWithIds.put(R.id.cpCodeText, 5);
        sViewsWithIds.put(R.id.inputSetupCode, 6);
    }

    public SmsCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SmsCodeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LabelView) objArr[5], (DetectionMode) objArr[6], (AppButton) objArr[1], (RootConstraintLayout) objArr[2], (ScrollContainerView) objArr[0], (LabelView) objArr[4], (LabelView) objArr[3]);
        // All bits are set while the super constructor runs; the value is then narrowed to bit 2
        // so the first rebind only wires the listener.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be retrieved
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ViewClickCallback(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 20 is accepted; any other id returns false and nothing changes.
        if (20 != variableId) {
            return false;
        }
        setViewModel((ActionClickHandler) obj);
        return true;
    }

    @Override // o.SmsCodeLayoutBinding
    public final void setViewModel(ActionClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionClickHandler viewModel = this.mViewModel;
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override // o.ViewClickCallback.Listener
    public final void onCallbackClick(int sourceId, View view) {
        ActionClickHandler viewModel = this.mViewModel;
        // With no view model set, the click is ignored.
        if (viewModel != null) {
            viewModel.onActionClick();
        }
    }
}
