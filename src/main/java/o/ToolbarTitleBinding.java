/*
 * Data binding for a title bar layout whose only id-mapped child is the title text view. It
 * declares no variables or observed fields, so running the bindings does no view work and only
 * clears the pending flag that the constructor sets.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ToolbarTitleBinding extends BaseTitleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // Registers the title view's id at bindings index 1; the private constructor casts index 0
        // to TitleBarView and index 1 to TextView.
        sViewsWithIds.put(R.id.toolbarTitle, 1);
    }

    public ToolbarTitleBinding(DataBindingComponent component, View view) {
        // mapBindings is asked for 2 slots, matching the two casts in the private constructor.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TitleBarView) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit is set before the next call, so hasPendingBindings reports pending
            // work until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
