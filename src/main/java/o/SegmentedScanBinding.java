/*
 * Data binding for a segmented scan layout that holds a scroll view, a container and a scan view,
 * plus a root FrameLayout kept in its own field. Its only variable, id 20, takes a presenter that
 * is cast but bound to nothing, so executeBindings just clears the dirty flags. Construction maps
 * the views, tags the root and binds at once.
 */
package o;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

import hr.telleza.android.muci.ae.adaptive.elements.groups.AEGroupSegmentedScanPresenter;

public final class SegmentedScanBinding extends SegmentedScanLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final FrameLayout rootView;
    
    public SegmentedScanBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: the root at 0 and the three ids in sViewsWithIds at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, SegmentedScanBinding.sViewsWithIds));
    }
    
    private SegmentedScanBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots follow the id map: container at 2, scroll view at 1, scan view at 3.
        super(bindingComponent, view, (LinearLayout)array[2], (NestedScrollView)array[1], (common.SegmentedScanView)array[3]);
        (this.rootView = (FrameLayout)array[0]).setTag((Object)null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports work until the executeBindings call below
            // clears it.
            this.mDirtyFlags = 2L;
        }
        this.executeBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean variable = true;
        if (20 == n) {
            // The presenter is only type-checked; no view is bound to it.
            final AEGroupSegmentedScanPresenter presenter = (AEGroupSegmentedScanPresenter) o;
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variable = false;
        }
        return variable;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return b;
            }
        }
    }
    
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.container, 2);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.segmentedScan, 3);
    }
}
