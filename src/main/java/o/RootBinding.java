/*
 * Binding for a layout whose only bound view is a root LinearLayout. The constructor maps that one
 * view, tags the view with this binding, marks it dirty and requests a rebind. executeBindings
 * then only clears the dirty flags, since there are no expressions to evaluate.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RootBinding extends BaseBinding {

    private long dirtyFlags;
    private final LinearLayout root;

    public RootBinding(DataBindingComponent bindingComponent,  View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private RootBinding(DataBindingComponent bindingComponent,  View view,  Object[] bindings) {
        super(bindingComponent, view);
        // Starts at -1 (all bits set) during setup and is narrowed to 2 under the lock before
        // requestRebind, so hasPendingBindings reports true until executeBindings runs.
        dirtyFlags = -1;
        root = (LinearLayout) bindings[0];
        root.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,  Object variable) {
        // Only variable id 24 is claimed, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (24 != variableId) {
            return false;
        }
        RootListener listener = (RootListener) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
