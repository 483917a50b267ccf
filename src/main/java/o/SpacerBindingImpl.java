/*
 * A data binding for a layout whose only view is a Space, with no bound expressions. The
 * constructor maps that one view, tags the root with this binding and marks it dirty. It then
 * requests a rebind, and executeBindings only clears the flags. setVariable accepts id 24 and
 * rejects every other id.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SpacerBindingImpl extends SpacerBinding {
    /**
     * Starts all-dirty; executeBindings resets it to zero, and hasPendingBindings reports any nonzero
     * value.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mapped Space view, kept from the first slot of the bindings array.
     */
    private final Space space;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (24 != i) {
            return false;
        }
        SpacerItem item = (SpacerItem) obj;
        return true;
    }

    public SpacerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SpacerBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view);
        // mapBindings was asked for one view, so slot 0 holds the Space.
        Space space = (Space) objArr[0];
        this.space = space;
        space.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the scheduled rebind sees pending work.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
