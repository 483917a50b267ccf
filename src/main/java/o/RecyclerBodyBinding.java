/*
 * Binds a layout whose only view, the root, is a RecyclerView handed to RecyclerBaseBinding. It
 * holds no variables: construction sets dirty bit 1 and requests a rebind, executeBindings just
 * clears the flags, and onFieldChange reports no change.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RecyclerBodyBinding extends RecyclerBaseBinding {
    private long dirtyFlags;

    public RecyclerBodyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private RecyclerBodyBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) os[0]);
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate the root, and the next line attaches this
        // binding in its place.
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass as pending until executeBindings clears it.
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
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
