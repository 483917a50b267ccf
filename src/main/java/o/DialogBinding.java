/*
 * Binds an inflated dialog layout whose root is a FrameLayout to its title, image, description,
 * button-description and validate-button views, and hands them to the base class. The static id
 * table tells mapBindings which slot each child view fills. The constructor tags the passed view
 * with this binding and requests a first rebind. No variables or observable fields are bound, so
 * executeBindings only clears the pending flag that the constructor set.
 */
package o;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class DialogBinding extends DialogBindingBase {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 holds the
     * root FrameLayout.
     */
    private static final SparseIntArray VIEW_ID_INDEX;
    private long dirtyFlags;
    private final FrameLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.description, 3);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.buttonDescription, 4);
        sparseIntArray.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.validateButton, 5);
    }

    public DialogBinding(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids in VIEW_ID_INDEX.
        this(component, view, DialogBinding.mapBindings(component, view, 6, null, DialogBinding.VIEW_ID_INDEX));
    }

    private DialogBinding(DataBindingComponent component, View view, Object[] views) {
        // The base constructor takes the views in a different order from their slots, so each
        // index here must match the id put at that slot in the static block.
        super(component, view, (TextView) views[4], (TextView) views[3], (ImageView) views[2], (TextView) views[1], (Button) views[5]);
        this.dirtyFlags = -1L;
        FrameLayout rootLayout = (FrameLayout) views[0];
        this.root = rootLayout;
        rootLayout.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        synchronized(this) {
            // Marks one pending rebind so hasPendingBindings stays true until executeBindings runs.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
