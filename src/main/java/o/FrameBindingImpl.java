/*
 * Data binding for a layout with one FrameLayout and no variables, so binding only tracks a
 * pending flag. The flag starts all-set, becomes 1 in the constructor, is cleared by
 * executeBindings, and is reported by hasPendingBindings. Every access locks the instance, so all
 * threads see the same flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class FrameBindingImpl extends FrameBinding {
    private long dirtyFlags = -1;

    @Override // o.FrameBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }

    @Override // o.FrameBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // o.FrameBinding
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing it.
        return true;
    }

    public FrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings was asked for one binding, so slot 0 holds the FrameLayout for the frame
        // field.
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.frame.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs only after the flag is set to 1, so the requested rebind sees work pending.
        requestRebind();
    }

    @Override // o.FrameBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
