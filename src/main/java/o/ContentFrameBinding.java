/*
 * Data binding for a layout with one FrameLayout and no variables, so binding only clears the
 * dirty marker.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ContentFrameBinding extends ContentBindingBase {
    /**
     * Any nonzero value means a rebind is due. Starting at -1 keeps the binding pending until the
     * constructor sets 1.
     */
    private long dirtyFlags = -1;

    public ContentFrameBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for one view, which the constructor reads from slot 0 as the frame.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContentFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[0]);
        this.content.setTag(null);
        // Tags the root view with this binding so the binding can be found again from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first bind as pending before the rebind is requested.
            this.dirtyFlags = 1;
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
            // Nothing is bound, so running the bindings only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
