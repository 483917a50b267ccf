/*
 * Data binding for a layout whose only bound view is its RootConstraintLayout root; it has no
 * variables and no observed fields. The constructor maps that one view, tags the root with this
 * binding, marks one dirty bit and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings becomes false after the first pass.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class BreadcrumbAnalyticsEventReceiver extends SimpleLayoutBinding {
    private long dirtyFlags;
    private final RootConstraintLayout rootView;

    public BreadcrumbAnalyticsEventReceiver(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BreadcrumbAnalyticsEventReceiver(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        this.rootView = (RootConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 1 is ever used. It keeps hasPendingBindings true until executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled without storing anything, since the layout binds no
        // variables.
        return true;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
