/*
 * Concrete binding over a single FrameLayout root that records only whether its initial rebind is
 * still pending.
 */
package o;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Holds a single FrameLayout and binds no variables.
 */
public final class SimpleBindingImpl extends BaseBinding {
    private final FrameLayout container;
    private long mDirtyFlags;

    public SimpleBindingImpl(DataBindingComponent component, View view) {
        // One view slot is mapped, and slot 0 is the FrameLayout container.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SimpleBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view);
        this.mDirtyFlags = -1;
        this.container = (FrameLayout) objArr[0];
        this.container.setTag((Object) null);
        // The root keeps this binding under the data binding tag so the library can look it up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, after which hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
