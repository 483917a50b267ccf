/*
 * Binds a PIN settings screen of six views, of which only the title and the two PIN inputs are
 * located by id. setModel stores the model and marks bit 1; the constructor marks bit 2 for the
 * first pass. executeBindings reads the model's visibility flag through its second delegated
 * property and shows or hides the optional view. On the first pass it also attaches a click
 * callback (id 1) to the action button, and clicks then reach the model's onAction through
 * onClick.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class PinSettingsBinding extends BasePinBinding implements OnClickListenerImpl.Listener {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * The constructor replaces this initial value with bit 2.
     */
    private long mDirtyFlags = -1;

    public PinSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots; ids map only slots 3 to 5, and slots 0 to 2 are cast from the other slots by
        // position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private PinSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppTextView) bindings[1], (PinInputView) bindings[5], (PinInputView) bindings[4], (AppButton) bindings[2], (AppRootLayout) bindings[0], (AppTextView) bindings[3]);
        optionalView.setTag(null);
        actionButton.setTag(null);
        containerView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        mCallback = new OnClickListenerImpl(this, 1);
        synchronized (this) {
            // Bit 2 marks the first pass, the only one that attaches the click listener.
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        if (20 == i) {
            setModel((PinSettingsModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(PinSettingsModel pinSettingsModel) {
        model = pinSettingsModel;
        synchronized (this) {
            // OR keeps bit 2 pending if the first pass has not run yet.
            mDirtyFlags = 1 | mDirtyFlags;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinSettingsModel pinSettingsModel = model;
        // 0 is View.VISIBLE, kept when the model reports visible.
        int visibility = 0;
        // Mask 3 is bits 1 and 2, so a first pass with flags 2 still runs this branch and hides
        // the optional view when no model is set.
        long modelChanged = dirtyFlags & 3;
        if (modelChanged != 0) {
            boolean visible;
            if (pinSettingsModel != null) {
                // A null model counts as not visible.
                visible = (Boolean) pinSettingsModel.visibilityDelegate.getValue((BaseModel) pinSettingsModel, PinSettingsModel.delegatedProperties[1]);
            }
            else {
                visible = false;
            }
            if (modelChanged != 0) {
                long flag;
                if (visible) {
                    flag = 8L;
                }
                else {
                    flag = 4L;
                }
                dirtyFlags |= flag;
            }
            if (!visible) {
                // View.GONE
                visibility = 8;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            optionalView.setVisibility(visibility);
        }
        if ((dirtyFlags & 2) != 0) {
            actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // The callback id and view are ignored; with no model a click does nothing.
        PinSettingsModel pinSettingsModel = model;
        if (pinSettingsModel != null) {
            pinSettingsModel.onAction();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The title id comes from a different R class than the two PIN input ids.
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputNewPin, 4);
        VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.inputConfirmNewPin, 5);
    }
}
