/*
 * Concrete ListScreenBinding that maps four views: a LinearLayout root plus the toolbar, title and
 * RecyclerView. Construction marks the binding dirty and requests one rebind; executeBindings only
 * clears the flags. A ListViewModel is accepted through setVariable, but no view is updated from
 * it.
 */
package app;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ListScreenBindingImpl extends ListScreenBinding {

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 come from the id table below and are passed to the base class as RecyclerView
     * (3), TextView (2) and Toolbar (1); slot 0 is the root, whose tag is cleared before the view
     * is tagged with this binding.
     */
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[3], (TextView) objArr[2], (Toolbar) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int i, Object obj) {
        // Id 20 is accepted and its value cast to ListViewModel, so a value of another type throws
        // ClassCastException; other ids return false.
        if (20 != i) {
            return false;
        }
        ListViewModel listViewModel = (ListViewModel) obj;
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

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(com.microblink.library.R.id.title, 2);
        sparseIntArray.put(R.id.listItems, 3);
    }
}
