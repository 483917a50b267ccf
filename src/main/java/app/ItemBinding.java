/*
 * Data binding class for a list-item layout made of a root frame, an option button and an arrow
 * image. It binds no variables and tracks only a dirty flag.
 */
package app;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemBinding extends ItemBindingBase {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Three slots are requested:
        // the root frame fills slot 0, the button slot 1 and the arrow slot 2, matching the casts
        // in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnOption, 1);
        sparseIntArray.put(R.id.ivArrow, 2);
    }

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The binding is marked dirty so that requestRebind schedules one executeBindings pass,
        // and hasPendingBindings reports true until that pass runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, since there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
