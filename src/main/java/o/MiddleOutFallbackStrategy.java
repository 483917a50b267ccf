/*
 * Data binding for a LinearLayout root that holds two child bindings, found by view id. The
 * constructor maps the views, tags the root with this binding, marks it dirty and requests a
 * rebind. Binding declares no variables and updates no views, so each pass only clears the dirty
 * flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class MiddleOutFallbackStrategy extends DualBindingBase
{
    /**
     * Maps view ids to slots in the array that mapBindings fills: the days view goes to slot 1 and
     * the time view to slot 2, while slot 0 holds the root.
     */
    private static final SparseIntArray sIdsWithIndices;
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    
    static {
        (sIdsWithIndices = new SparseIntArray()).put(R.id.days, 1);
        MiddleOutFallbackStrategy.sIdsWithIndices.put(com.microblink.library.R.id.time, 2);
    }

    public MiddleOutFallbackStrategy(DataBindingComponent top, View root) {
        // The count 3 sizes the mapped array for the root and its two children.
        this(top, root, mapBindings(top, root, 3, null, MiddleOutFallbackStrategy.sIdsWithIndices));
    }

    private MiddleOutFallbackStrategy(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        super(dataBindingComponent, view, (ChildBinding)array[1], (ChildBinding)array[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (LinearLayout)array[0];
        this.mRoot.setTag(null);
        // Tagging the root view with this binding lets data-binding lookups on that view return
        // this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one dirty flag set, so hasPendingBindings reports pending work until flags
            // are cleared.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Has no views to update, so it only resets the flags; after this, hasPendingBindings returns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Reports every variable id as handled but stores nothing, so no setter on this binding
     * changes its output.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
