/*
 * A data binding for a row layout whose root is a LinearLayout and which has no bound expressions.
 * executeBindings only clears the dirty flags, and setVariable accepts variable id 24 without
 * reading it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RowBindingImpl extends RowBinding {
    private long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, which tells data binding that this layout has no such
        // variable.
        if (24 != i) {
            return false;
        }
        RowItem item = (RowItem) obj;
        return true;
    }

    public RowBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private RowBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A nonzero value keeps hasPendingBindings true until the rebind that requestRebind
        // schedules runs executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
