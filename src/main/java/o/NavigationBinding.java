/*
 * Binds a layout made of a RelativeLayout root, a NavigationContainerView and a
 * BottomNavigationBar. VIEW_IDS maps their view ids to slots in the views array that mapBindings
 * fills. The dirtyFlags field is guarded by this object's monitor: the constructor sets it,
 * requestRebind schedules the work, and executeBindings clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class NavigationBinding extends NavigationLayoutBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1;
    private final RelativeLayout navigationContainer;

    static {
        VIEW_IDS.put(R.id.navigationContainer, 1);
        VIEW_IDS.put(R.id.bottomNavigation, 2);
    }

    public NavigationBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are used: slot 0 is the root, and slots 1 and 2 come from VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private NavigationBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (BottomNavigationBar) views[2], (NavigationContainerView) views[1]);
        this.navigationContainer = (RelativeLayout) views[0];
        this.navigationContainer.setTag(null);
        // Tagging the view with this binding lets the data binding library find this instance from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A non-zero value marks the binding as pending, so hasPendingBindings reports true
            // until executeBindings runs.
            this.dirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 is accepted; for any other id this returns false, so the caller
        // knows the variable was not applied.
        if (20 != variableId) {
            return false;
        }
        // the layout does not use the variable; only its type is checked
        NavigationModel model = (NavigationModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }
}
