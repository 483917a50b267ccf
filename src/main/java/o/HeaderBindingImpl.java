/*
 * Concrete header binding that binds no variables: it tags its root and tracks only whether its
 * first rebind has run.
 */
package o;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class HeaderBindingImpl extends HeaderBinding {
    private long mDirtyFlags = -1;

    public HeaderBindingImpl(DataBindingComponent component, View view) {
        // Looks up one view by binding tag, and slot 0 is the header TextView.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private HeaderBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (TextView) objArr[0]);
        this.headerView.setTag((Object) null);
        // Storing the binding under this tag on the root lets the data binding library return this
        // instance for the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the initial binding. executeBindings clears it, after which
            // hasPendingBindings reports false.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
