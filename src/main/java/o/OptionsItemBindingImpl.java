/*
 * Binding for a layout made of a root, a title, a spacer and an options container. It has no bound
 * variables, so a rebind only clears the dirty flag. mapBindings gathers five views, slot 0 being
 * the root and slots 1 to 4 coming from the id table.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class OptionsItemBindingImpl extends OptionsItemBinding {
    /**
     * Maps view ids to their slot in the array that mapBindings fills; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(com.microblink.library.R.id.title, 2);
        sViewsWithIds.put(com.microblink.library.R.id.spacer, 3);
        sViewsWithIds.put(R.id.optionsContainer, 4);
    }
    
    public OptionsItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    
    private OptionsItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The array indexes must match the slots in sViewsWithIds, or these casts throw
        // ClassCastException.
        super(dataBindingComponent, view, (LinearLayout)array[4], (ContainerLayout)array[1], (RootLayout)array[0], (Space)array[3], (LabelView)array[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A non-zero value makes hasPendingBindings true until executeBindings runs after the
            // rebind request.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
