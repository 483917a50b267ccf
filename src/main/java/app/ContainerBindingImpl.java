/*
 * Concrete SingleContainerBinding whose one mapped view is the ContainerView. Construction links
 * the view to this binding and raises a dirty flag for a first rebind, which only clears the flag
 * again; no variables or observable fields affect any view.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ContainerBindingImpl extends SingleContainerBinding {

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    /**
     * objArr[0] is the container, the single slot mapBindings filled; its tag is cleared and the
     * root view is tagged with this binding.
     */
    private ContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ContainerView) objArr[0]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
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

    /**
     * Reports every id and value as handled without storing anything.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private long dirtyFlags;
}
