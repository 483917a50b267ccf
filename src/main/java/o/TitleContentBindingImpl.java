/*
 * Data binding for a layout made of a root LinearLayout, a TitleView and a FrameLayout content
 * area. It has no variables and no observed fields, so a binding pass does nothing but clear the
 * dirty flag. The constructor maps the views by id, tags the root with this binding, marks one
 * pass as pending and requests a rebind. That rebind reaches executeBindings, which clears the
 * flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class TitleContentBindingImpl extends TitleContentBinding {
    /**
     * Slot 0 holds the root, which the private constructor casts to LinearLayout. Title maps to
     * slot 1 and content to slot 2, matching the casts there.
     */
    private static final SparseIntArray idToIndex;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        idToIndex.put(R.id.content, 2);
    }

    public TitleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: root, title and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private TitleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (FrameLayout) bindings[2], (TitleView) bindings[1]);
        this.dirtyFlags = -1;
        this.boundView.setTag(null);
        // Stores this binding on the root view under a tag id, so the binding can be looked up
        // from the view.
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock as the readers, so hasPendingBindings reports true until
            // executeBindings runs.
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
            // Nothing is bound, so clearing every bit is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, without storing the value.
        return true;
    }
}
