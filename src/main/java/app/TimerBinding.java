/*
 * Data binding for a timer layout whose root is a FrameLayout holding a CountdownTextView. A
 * dirty-flag field tracks pending bindings: the constructor marks them pending and requests a
 * rebind, and executeBindings clears the flag without binding any variables.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class TimerBinding extends BaseBinding {

    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout root;

    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the timer text view slot 1 in the array that mapBindings fills.
        sViewsWithIds.put(R.id.textTimer, 1);
    }

    public TimerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Asks mapBindings for two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, TimerBinding.sViewsWithIds));
    }

    // array[0] holds the root layout, array[1] the timer text view
    private TimerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (CountdownTextView)array[1]);
        this.root = (FrameLayout)array[0];
        this.root.setTag(null);
        // Tags the view with this binding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        // Reports every variable id as accepted without storing the value.
        return true ;
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean handled = false;
        return handled;
    }
}
