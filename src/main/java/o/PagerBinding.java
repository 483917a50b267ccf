/*
 * Concrete binding for a LinearLayout root whose pager and pagerIndicator views are cast to
 * VariantsView and SizeDetectorView and stored by BasePagerBinding; a dirty flag set in the
 * constructor and cleared by executeBindings drives hasPendingBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class PagerBinding extends BasePagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.pagerIndicator, 2);
    }

    public PagerBinding(DataBindingComponent component, View view) {
        // Three slots: the root at index 0, then the two ids listed in sViewsWithIds at 1 and 2.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private PagerBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (VariantsView) objArr[1], (SizeDetectorView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the view's dataBinding tag so the binding can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which resets the dirty flag to 0.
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
        return true;
    }
}
