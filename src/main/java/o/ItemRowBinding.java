/*
 * Binds one row layout holding two images and two text views. The constructor maps the views by
 * id, hands them to the base class and marks the row dirty so a rebind is requested. Executing
 * bindings only clears that mark.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemRowBinding extends ItemRowBindingBase {
    // Maps the row's view ids to their slots in the bindings array.
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private long mDirtyFlags;
    private final BindingRootLayout root;

    static {
        idToIndex.put(R.id.imgStart, 1);
        idToIndex.put(R.id.textTitle, 2);
        idToIndex.put(R.id.textDetails, 3);
        idToIndex.put(R.id.imgEnd, 4);
    }

    public ItemRowBinding(DataBindingComponent component, View view) {
        // Five slots: slot 0 holds the root layout and slots 1 to 4 hold the views listed in
        // idToIndex.
        this(component, view, mapBindings(component, view, 5, null, idToIndex));
    }

    private ItemRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the base class in the order 4, 1, 3, 2, so the end image comes first and the
        // title text last.
        super(component, view, (BindingImageView) bindings[4], (BindingImageView) bindings[1], (BindingTextView) bindings[3], (BindingTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.root = (BindingRootLayout) bindings[0];
        this.root.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag under the lock before requestRebind makes hasPendingBindings report
            // true until executeBindings resets it to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and value without storing anything.
        return true;
    }
}
