/*
 * Data-binding implementation for a layout whose one bound view is a FrameLayout container. It has
 * no variables or observed fields, so binding only tracks whether a rebind is pending. That state
 * is a dirty-flag word guarded by the object's monitor.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class FrameLayoutBindingImpl extends ContainerFrameBinding {
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor narrows it
     * to 1.
     */
    private long dirtyFlags = -1;

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One bound view is requested from mapBindings, and the private constructor expects it at
        // index 0 as a FrameLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        // The container's mapping tag is cleared, and the root view is tagged with this binding so
        // lookups on the view return it.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all that executing does, since no expressions are bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
