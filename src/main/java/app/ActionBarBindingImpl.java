/*
 * Concrete binding for a layout whose only mapped view is a ConstraintLayout root. The constructor
 * maps that view, links it to this binding and schedules one rebind, after which executeBindings
 * only clears the dirty flags. Nothing observable is ever tracked.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEActionBarPresenter;

public final class ActionBarBindingImpl extends ActionBarBinding {

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    /**
     * mapBindings was asked for one slot, so objArr[0] is the root; its layout tag is cleared and
     * the view is tagged with R.id.dataBinding so this binding can be looked up from it.
     */
    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The flags go from -1 to 2 under the lock before requestRebind, so hasPendingBindings
        // returns true until executeBindings sets them to 0.
        synchronized (this) {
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
    public final boolean setVariable(int i, Object obj) {
        // Only id 20 is accepted, and its value is cast to AEActionBarPresenter, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (20 != i) {
            return false;
        }
        AEActionBarPresenter presenter = (AEActionBarPresenter) obj;
        return true;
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

    private long dirtyFlags;
}
