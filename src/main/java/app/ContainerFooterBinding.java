/*
 * Binds a layout whose root is a RelativeLayout holding a container LinearLayout and a footer
 * FrameLayout. The public constructor maps the view tree into a three-slot array using
 * viewsWithIds. It passes slots 1 and 2 to the superclass, keeps slot 0 as the root, marks the
 * bindings dirty and requests a rebind. executeBindings only clears the dirty flags, so no
 * variable drives any view.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter;

public final class ContainerFooterBinding extends FooterGroupBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * A dirty-bit mask read and written under synchronized(this); any nonzero value means bindings
     * are pending.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // Each id maps to a slot index in the array from mapBindings, and these indexes must match
        // the casts in the private constructor.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.footer, 2);
    }

    public ContainerFooterBinding(DataBindingComponent component, View view) {
        // Three slots: the root plus the two id-mapped views.
        this(component, view, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private ContainerFooterBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (LinearLayout) views[1], (FrameLayout) views[2]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets a single dirty bit before requestRebind schedules executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 is accepted, and the value is cast to the presenter type, so a value
        // of any other type throws ClassCastException.
        if (20 != i) {
            return false;
        }
        AEGroupElevatedFooterPresenter presenter = (AEGroupElevatedFooterPresenter) obj;
        return true;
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
}
