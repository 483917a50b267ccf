/*
 * Data-binding base class that passes zero local fields to ViewDataBinding and keeps the given
 * type view as a public field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TypeViewBinding extends ViewDataBinding {
    protected TypeViewBinding(Object bindingComponent, View root, View type) {
        super(bindingComponent, root, 0);
        this.type = type;
    }

    public final View type;
}
