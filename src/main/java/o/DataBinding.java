/*
 * A binding for a layout whose only bound view is a FrameLayout. It has no variables or observed
 * fields, so executing bindings only resets a dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DataBinding extends FrameLayoutBinding {

    
    public DataBinding(DataBindingComponent component, View view) {
        // mapBindings collects 1 bound view, and slot 0 is the FrameLayout handed to the
        // superclass.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DataBinding(DataBindingComponent component, View view, Object boundViews[]) {
        super(component, view, (FrameLayout)boundViews[0]);
        frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before requestRebind, so hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }

    
    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    
    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Reports success for any variable id, although nothing is stored.
        return true;
    }

    // Non-zero while bindings are pending.
    private long dirtyFlags = -1L;
}
