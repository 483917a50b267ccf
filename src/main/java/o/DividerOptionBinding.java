/*
 * Binds a layout that has no variables. The constructor collects the views through mapBindings,
 * hands them to the base binding, tags the root view with this binding and runs one binding pass.
 * Because executeBindings only clears the dirty flag, that pass changes no view, and
 * hasPendingBindings reports true only until it has run.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Binding for a layout with a root LinearLayout, a divider view and a TextView. It declares no
 * variables.
 */
public final class DividerOptionBinding extends DividerOptionBindingBase {

    /**
     * Gives the two child views slots 1 and 2 of the bindings array that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private DividerOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set, then narrows to bit 1 under the lock before the first binding
        // pass clears it.
        this.mDirtyFlags = -1L;

        this.rootLayout.setTag(null);

        // Storing this binding under the dataBinding tag ties it to the root view passed in.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.executePendingBindings();
    }

    public DividerOptionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and reports it as handled without storing the value.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        DividerOptionBinding.sViewsWithIds.put(R.id.dividerOptionShrinked, 1);
        DividerOptionBinding.sViewsWithIds.put(R.id.textView, 2);
    }
}
