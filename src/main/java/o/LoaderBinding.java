/*
 * Concrete binding that maps a FrameLayout root plus a container LinearLayout and a loader
 * FrameLayout, handing the last two to ArrayBinding. It keeps a dirty flag that the constructor
 * sets and executeBindings clears, and accepts one variable id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class LoaderBinding extends ArrayBinding {
    /**
     * Maps view ids to the slots mapBindings fills: container to index 1 and loader to index 2,
     * leaving index 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    public LoaderBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LoaderBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[1], (FrameLayout) objArr[2]);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value, here 2, makes hasPendingBindings true until executeBindings runs.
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
        // Returns true only for id 20; any other id is reported as not handled.
        if (20 == i) {
            // The value must be a group presenter
            AEGroupAsyncPresenter presenter = (AEGroupAsyncPresenter) obj;
            return true;
        }
        return false;
    }
}
