/*
 * Concrete binding for a LinearLayout root with a picker RecyclerView and an error TextView,
 * stored through BasePickerBinding. Construction maps the views, tags the root view with this
 * binding, marks it dirty and requests a rebind; executeBindings only clears the flag, and
 * setVariable accepts a single id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEIconPickerPresenter;

public final class PickerBinding extends BasePickerBinding {
    /**
     * picker fills slot 1 and textError slot 2 of the array mapBindings returns; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.textError, 2);
    }

    public PickerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private PickerBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The array index decides the cast: the picker id must be a RecyclerView and the error
        // text id a TextView.
        super(component, view, (androidx.recyclerview.widget.RecyclerView) objArr[1], (TextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Stores the binding under R.id.dataBinding so DataBindingUtil can return it for this
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial 2, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id returns false, meaning the variable is not handled.
        if (20 == i) {
            // The value must be an icon picker presenter
            AEIconPickerPresenter presenter = (AEIconPickerPresenter) obj;
            return true;
        }
        return false;
    }
}
