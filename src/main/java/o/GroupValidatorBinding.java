/*
 * Data binding for a layout whose only mapped view is its root LinearLayout. A dirty-flag word,
 * guarded by the instance lock, tracks pending work. It is set in the constructor and cleared by
 * executeBindings, which updates no views. setVariable accepts only id 20 and only checks the
 * value's type.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class GroupValidatorBinding extends GroupBindingBase {
    /**
     * The initial -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
  
    private final LinearLayout rootLayout;

    public GroupValidatorBinding(DataBindingComponent bin, View root) {
        // The count of 1 makes the returned array hold the root layout at index 0.
        this(bin, root, mapBindings(bin, root, 1, null, null));
    }

    private GroupValidatorBinding(DataBindingComponent bin, View root, Object[] bindings) {
        super(bin, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 is set here, so hasPendingBindings returns true until
        // executeBindings resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // the presenter is only type-checked, not stored
            AEGroupValidatorPresenter presenter = (AEGroupValidatorPresenter) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
