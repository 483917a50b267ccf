/*
 * Data binding for a layout whose only bound view is a FrameLayout; with no variables, a bind pass
 * just clears the dirty flag the constructor set.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class FrameBindingImpl extends FrameBinding {

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private long mDirtyFlags = -1;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 1 holds only the root frame, located by its layout tag since no id table
        // is given.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 1, null, null));
    }

    private FrameBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[0]);
        this.frame.setTag(null);
        // Registering the binding on the root view lets data binding utilities find it from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
