/*
 * Binds a layout made of a FrameLayout root holding a RecyclerView. mapBindings fills two slots,
 * the root at 0 and R.id.recycler at 1, and the constructor hands slot 1 to RecyclerBinding as its
 * recycler. It then tags the view with this binding, marks itself dirty and requests a rebind.
 * executeBindings only clears that flag, since nothing is bound.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RecyclerFrameBinding extends RecyclerBinding {

    // Index of each view with an id in the mapped bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout frame;
    /**
     * The -1 initializer is overwritten with 1 in the constructor body. It stays 1 until
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 for the root and index 1 for R.id.recycler, as the table above sets.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the view with R.id.recycler is not a RecyclerView, this cast throws
        // ClassCastException.
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.frame = (FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.frame.setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing its value.
        return true;
    }
}
