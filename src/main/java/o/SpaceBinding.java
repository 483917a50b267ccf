/*
 * Data binding for a layout whose only bound view is a Space. It has no bound expressions, so the
 * dirty flags only track whether a rebind is still pending.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.ae.core.elements.AEUnknownPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SpaceBinding extends SimpleBinding {
    private long mDirtyFlags;
    private final Space space;

    public SpaceBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    /**
     * The Space sits at index 0 of the bindings mapped by the public constructor. The binding
     * registers itself as the view's dataBinding tag and schedules a first rebind.
     */
    private SpaceBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.mDirtyFlags = -1;
        this.space = (Space) bindings[0];
        this.space.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until something marks them
            // dirty again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is accepted, as a presenter; any other id returns false.
        if (20 != variableId) {
            return false;
        }
        AEUnknownPresenter presenter = (AEUnknownPresenter) value;
        return true;
    }
}
