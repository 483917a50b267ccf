/*
 * Binds a layout whose single mapped view is a FrameLayout, passed to FrameRootBinding.
 * mapBindings is asked for one slot with no id table. The constructor clears the inherited frame's
 * tag, stores this binding on the view, marks itself dirty and requests a rebind. executeBindings
 * then only resets the flag, as no variables or fields are bound.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ToolbarFrameBinding extends FrameRootBinding {

    /**
     * The -1 initializer is replaced by 1 in the constructor body and cleared to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ToolbarFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        frame.setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing its value.
        return true;
    }
}
