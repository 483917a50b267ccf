/*
 * Binds a radio list row whose layout holds a root RelativeLayout, a SelectionRadioButton and an
 * ActionImageView, with no bindable variables or observed fields. Construction maps the views,
 * tags the root view with this binding and requests a first pass. executeBindings then only clears
 * dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class RadioItemBindingImpl extends RadioItemBinding {
    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_button, 1);
        viewsWithIds.put(R.id.endClickActionImage, 2);
    }

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, the radio button and the end image.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ActionImageView) bindings[2], (SelectionRadioButton) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Mark everything dirty and schedule the first binding pass.
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing the value, so callers always see success.
        return true;
    }
}
