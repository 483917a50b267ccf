/*
 * Binds a layout whose root is a LinearLayout holding a TitleView: the constructor maps both
 * views, tags the root with this binding and schedules a rebind. There are no variables to bind,
 * so executeBindings only clears the dirty flags that the constructor set, and hasPendingBindings
 * reports true until that happens.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class TitleLayoutBindingImpl extends TitleLayoutBinding {

    /**
     * Maps the title view's id to slot 1 of the bindings array; slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
    }

    public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 views, which the private constructor then unpacks by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending binding, so hasPendingBindings returns true until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 1;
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localizedFlag, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localizedFlag, Object variable) {
        return true;
    }
}
