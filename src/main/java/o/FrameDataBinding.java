/*
 * A data binding for a single FrameLayout root that binds no variables, so its only state is a
 * dirty-flag word guarded by the instance lock. The constructor tags the view with this binding,
 * marks it dirty and runs one pass at once, which leaves the flags at zero.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class FrameDataBinding extends FrameLayoutBinding2 {

    /**
     * Holds -1 only until the constructor runs; once construction finishes it is 0.
     */
    private long mDirtyFlags = -1;

    public FrameDataBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one bound view; slot 0 becomes the FrameLayout handed to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0]);
        getRoot().setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        executeBindings();
    }

    public final @Override
    boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final @Override
    void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final @Override
    boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final @Override
    boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; a pass only clears the dirty flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
