/*
 * Concrete binding for a layout with one nested ChildView. The constructor tags every view with
 * itself, marks itself dirty and asks for a rebind. executeBindings only clears that mark, since
 * no variable or field change feeds any view.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ChildBindingImpl extends ChildBinding {
    private long dirtyFlags;

    public ChildBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, null, null));
    }

    /**
     * bindings[0] is the single slot mapBindings fills here, because no include layouts or view-id
     * map are given.
     */
    private ChildBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (ChildView) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the first executeBindings, which
            // requestRebind schedules.
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 0L;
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
