/*
 * Concrete binding for a layout whose single bound view is a root Space. On construction it
 * registers itself on the view's dataBinding tag, marks a bind as pending and requests a rebind.
 * It accepts only variable id 20, which must be an AEBroadcastReceiverPresenter but is not stored,
 * so executeBindings only clears the dirty flags.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Space;

import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SpaceDataBinding extends SimpleBinding {
    private long dirtyFlags;
    private final Space rootSpace;

    public SpaceDataBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot, so boundViews[0] is the root Space.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpaceDataBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        Space space = (Space) boundViews[0];
        this.rootSpace = space;
        // The Space's own tag is cleared once the view has been mapped.
        space.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending-bind bit is set before the call below, so the pending check reports true
            // until executeBindings clears the flags.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false so the caller knows it was not handled. A value of the wrong
        // type for id 20 throws ClassCastException from the cast below.
        if (20 != i) {
            return false;
        }
        // the cast only checks the variable's type
        AEBroadcastReceiverPresenter presenter = (AEBroadcastReceiverPresenter) obj;
        return true;
    }
}
