/*
 * Concrete binding for a single-root layout holding one ItemInvoker. Construction tags the root
 * view with itself, sets one dirty bit and requests a rebind. executeBindings only clears that
 * bit, because no variable or field change reaches a view.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemBindingImpl extends InvokerItemBinding {
    private long dirtyFlags;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ItemInvoker) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returning false means no observed field change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing, so setting any variable leaves
     * the views unchanged.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
