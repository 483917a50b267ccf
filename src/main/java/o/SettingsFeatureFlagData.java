/*
 * Concrete Settings binding for a layout with no bound variables. mapBindings collects five views:
 * the LinearLayout root at slot 0 and four id views at slots 1 to 4, as set in VIEWS_WITH_IDS. The
 * private constructor hands them to Settings in its parameter order. Setup ends with dirty bit 1
 * and a requested rebind, and executeBindings only clears that bit.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SettingsFeatureFlagData extends Settings {
    /**
     * Set to 1 in the constructor and to 0 by executeBindings.
     */
    private long mDirtyFlags = -1;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.toolbar maps to 3 and becomes the AppToolbar, and R.id.container maps to 4 and
        // becomes the content FrameLayout.
        VIEWS_WITH_IDS.put(R.id.toolbarContainer, 1);
        VIEWS_WITH_IDS.put(R.id.titleToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.container, 4);
    }

    public SettingsFeatureFlagData(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    private SettingsFeatureFlagData(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Slot 4 goes first, as the content frame, and slot 1, the toolbar container, goes last,
        // matching the Settings parameter order.
        super(bindingComponent, view, (FrameLayout) objArray[4], (LinearLayout) objArray[0], (AppTextView) objArray[2], (AppToolbar) objArray[3], (FrameLayout) objArray[1]);
        this.activityFragmentNavigationItemOffline.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
}
