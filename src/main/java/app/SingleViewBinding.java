/*
 * Binds a layout made of a single root view with no bound variables. The constructor maps one
 * view, clears its tag, tags the view with this binding, sets one dirty bit and requests a rebind.
 * executeBindings then only clears the bits, after which hasPendingBindings reports false.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SingleViewBinding extends PlainViewBinding {
    private long dirtyFlags = -1;
    private final View root;

    public SingleViewBinding(DataBindingComponent component, View view) {
        // One slot and no id map, so only the root view is collected.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SingleViewBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view);
        this.root = (View) views[0];
        this.root.setTag(null);
        // Lets the binding be looked up later from the view's tag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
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

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, reporting it as handled.
        return true;
    }
}
