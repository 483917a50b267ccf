/*
 * Data binding base that tells ViewDataBinding it observes 0 fields and adds nothing else.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupBindingBase extends ViewDataBinding {
    protected GroupBindingBase(Object dataBindingComponent, View componentRoot) {
        super(dataBindingComponent, componentRoot, 0);
    }
}
