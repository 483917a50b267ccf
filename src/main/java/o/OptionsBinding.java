/*
 * Binds an inflated options layout to its root containers, title, spacer, options container and
 * app version text, and passes them to the base class in the order its constructor expects.
 * mapBindings fills the slots from the static id table. The constructor tags the view with this
 * binding and requests a first rebind. Nothing is bound from variables, so executeBindings only
 * clears the pending flag.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class OptionsBinding extends OptionsBindingBase {
    /**
     * Maps each child view id to its slot index so that mapBindings can place each view it finds.
     */
    private static final SparseIntArray VIEW_ID_INDEX;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.rootView, 1);
        sparseIntArray.put(com.microblink.library.R.id.title, 2);
        sparseIntArray.put(com.microblink.library.R.id.spacer, 3);
        sparseIntArray.put(R.id.optionsContainer, 4);
        sparseIntArray.put(R.id.appVersionText, 5);
    }

    public OptionsBinding(DataBindingComponent component, View view) {
        this(component, view, OptionsBinding.mapBindings(component, view, 6, null, OptionsBinding.VIEW_ID_INDEX));
    }

    private OptionsBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 0 is the FrameLayout root; ids map to slots 1 through 5, and the casts must match
        // those slots.
        super(component, view, (TextView) views[5], (LinearLayout) views[4], (FrameLayout) views[1], (FrameLayout) views[0], (Space) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with one pending rebind that only executeBindings clears.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id and ignores the value, because executeBindings binds
        // nothing.
        return true;
    }
}
