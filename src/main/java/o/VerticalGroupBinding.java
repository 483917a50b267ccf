/*
 * Data binding for a layout whose root LinearLayout, held by the base class, serves as the group's
 * child container that getContainer returns. It observes no fields. The constructor marks the
 * binding dirty and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether they are nonzero. setVariable takes only id 20, a vertical group presenter, and
 * does not keep it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class VerticalGroupBinding extends LinearLayoutBindingBase {
    /**
     * Guarded by this object's lock; 0 means bound, and any other value means a rebind is pending.
     */
    private long dirtyFlags;

    /** The group's children's container (the layout's view @id/container), as the view-model groups read it. */
    public final LinearLayout getContainer() {
        return layout;
    }

    public VerticalGroupBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private VerticalGroupBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (LinearLayout) objects[0]);
        // Set only after the super constructor returns, then narrowed to 2 below.
        dirtyFlags = -1;
        // The root's plain tag is cleared; the binding is then stored under the separate keyed tag
        // R.id.dataBinding.
        layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Schedules executeBindings, which clears the flags; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that the constructor and executeBindings use
            // to write them.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, telling the caller this binding does not handle that
        // variable.
        if (20 == i) {
            // the presenter variable is accepted but not bound to any view
            AEGroupVerticalPresenter presenter = (AEGroupVerticalPresenter) obj;
            return true;
        }
        return false;
    }
}
