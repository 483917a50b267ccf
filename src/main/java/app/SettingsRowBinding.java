/*
 * Binds a settings-row layout that has no binding expressions: the constructor maps its views by
 * id, passes them to the parent binding and requests one initial pass, which only resets the dirty
 * flags.
 */
package app;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SettingsRowBinding extends AbstractSettingsRowBinding {
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    private final FrameLayout rootView;
    private long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.startLine, 1);
        VIEW_INDEXES.put(R.id.barrier, 2);
        VIEW_INDEXES.put(R.id.endLine, 3);
        VIEW_INDEXES.put(R.id.currency, 4);
    }

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array size: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's order, not index order: barrier (2), currency (4), endLine
        // (3), startLine (1); each cast must match its registered id or construction throws a
        // ClassCastException.
        super(bindingComponent, root, (Barrier) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        rootView = (FrameLayout) bindings[0];
        rootView.setTag(null);
        // The root view is tagged with this binding under R.id.dataBinding so the binding can be
        // looked up from it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first bind as pending until executeBindings clears it.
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
        // No expressions exist, so a binding pass only zeroes the flags and hasPendingBindings
        // then returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Any variable id is reported as set, but no value is kept.
        return true;
    }
}
