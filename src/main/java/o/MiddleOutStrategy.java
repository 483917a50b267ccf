/*
 * Data binding for a FrameLayout root with a single child progress binding, mapped by view id. As
 * in the other strategy binding, the constructor tags the root, sets one dirty flag and requests a
 * rebind. Executing the binding clears that flag and does nothing else, since no variables or
 * views are bound.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.library.R;

public final class MiddleOutStrategy extends SingleBindingBase
{
    /**
     * The checkbox id is mapped to slot 1 of the array built by mapBindings; slot 0 holds the
     * root.
     */
    private static final SparseIntArray sIdsWithIndices;
    private long mDirtyFlags;
    private final FrameLayout mRoot;
    
    static {
        (sIdsWithIndices = new SparseIntArray()).put(R.id.checkbox, 1);
    }

    public MiddleOutStrategy(final DataBindingComponent dataBindingComponent, final View view) {
        // The count 2 sizes that array for the root plus the one child binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, MiddleOutStrategy.sIdsWithIndices));
    }

    private MiddleOutStrategy(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 is cast to ProgressBinding, so the view mapped under the checkbox id must carry
        // that binding type.
        super(dataBindingComponent, view, (ProgressBinding)array[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout)array[0];
        this.mRoot.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so hasPendingBindings returns true until flags are reset.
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
     * Resetting the flags to zero is the whole binding pass, and it ends pending work.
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
     * Accepts any variable id without storing a value, so callers always see success.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
