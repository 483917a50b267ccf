/*
 * Binds an input-row layout that has no binding expressions: the constructor maps the views by id,
 * hands them to the parent binding and schedules one initial pass, which only clears the dirty
 * flags.
 */
package app;

import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class InputRowBinding extends AbstractInputRowBinding {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.textInputLayout, 1);
        VIEW_INDEXES.put(R.id.input, 2);
        VIEW_INDEXES.put(R.id.action, 3);
    }

    public InputRowBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the id registered at that index in VIEW_INDEXES, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, (Button) bindings[3], (EditText) bindings[2], (TextInputLayout) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 marks the initial bind as pending, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
