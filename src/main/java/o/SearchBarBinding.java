/*
 * Binding for a layout made of a LinearLayout root and a SearchView. Variable id 20 is accepted as
 * an AETreePickerPresenter, but nothing is bound from it, so executeBindings only clears the dirty
 * flags.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter;

public final class SearchBarBinding extends SearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The SearchView fills slot 1 and the root fills slot 0 of the two-slot array from
        // mapBindings.
        sViewsWithIds.put(R.id.searchView, 1);
    }
    
    public SearchBarBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    
    private SearchBarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout)array[0], (SearchView)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the initial bind as pending until executeBindings clears it.
            this.mDirtyFlags = 2L;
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
        boolean handled;
        if (20 == n) {
            // The cast makes a wrong type throw ClassCastException. The presenter is not stored,
            // and id 20 is still reported as handled.
            final AETreePickerPresenter presenter = (AETreePickerPresenter)o;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
