/*
 * Data binding for a layout with no variables: the constructor maps one view, tags the root with
 * itself and marks the binding dirty, and executeBindings only clears that flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class FilesCountBinding extends FilesCountBindingBase  {


    private long dirtyFlags;

    public FilesCountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 view; index 0 is the FrameLayout handed to the base as boundView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FilesCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[0]);
        this.dirtyFlags = -1L;

        this.boundView.setTag(null);

        
        root.setTag(R.id.dataBinding, this);

        
        synchronized(this) {
            // Set to 1 so hasPendingBindings reports true until the executeBindings that
            // requestRebind schedules clears it to 0.
            this.dirtyFlags = 1L;
        }

        
        requestRebind();
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no field change needs a rebind.
        return false;
    }


    
}
