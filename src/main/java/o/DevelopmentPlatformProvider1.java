/*
 * Data binding for a layout with a single FrameLayout and no variables or expressions, so binding
 * only clears a dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DevelopmentPlatformProvider1 extends app.FrameContainerBinding {
    private long mDirtyFlags;

    public DevelopmentPlatformProvider1(DataBindingComponent bindingComponent, View view) {
        // Maps one view binding from the root view; slot 0 holds the FrameLayout handed to the
        // superclass as the container.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private DevelopmentPlatformProvider1(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag to 1 under the lock before invalidateAll makes hasPendingBindings
            // report true until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
