/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root, with no bound
 * variables; it tracks one dirty flag that the constructor sets and executeBindings clears.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class BinaryImageBinding extends DeviceBinding {
    private long dirtyFlags = -1;

    public BinaryImageBinding(DataBindingComponent component, View view) {
        // mapBindings collects one view with no id map, so index 0 holds the root that becomes the
        // inherited layout.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private BinaryImageBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[0]);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty before requestRebind so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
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
        return true;
    }
}
