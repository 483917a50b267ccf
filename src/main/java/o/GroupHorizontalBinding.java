package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class GroupHorizontalBinding extends LinearLayoutBinding {
    private long mDirtyFlags = -1;

    /** The group's children's container (the layout's view @id/container), as the view-model groups read it. */
    public final LinearLayout getContainer() {
        return layout;
    }
  
    public GroupHorizontalBinding(DataBindingComponent bin, View root) {
        this(bin, root, mapBindings(bin, root, 1, null, null));
    }

    private GroupHorizontalBinding(DataBindingComponent bin, View root, Object[] bindings) {
        super(bin, root, ((LinearLayout) bindings[0]));
        this.layout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with bit 0x2 set so the binding reports pending work until
            // executeBindings clears the flags.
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
        // Only id 20 is accepted. A value of another type throws ClassCastException, and any other
        // id returns false.
        if (20 == variableId) {
            // the presenter is only type-checked, not stored
            AEGroupHorizontalPresenter presenter = (AEGroupHorizontalPresenter) variable;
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
        return false;
    }
}
