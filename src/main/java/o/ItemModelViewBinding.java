/*
 * Base for generated data bindings that show one ItemModel; subclasses implement setModel to bind
 * it.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemModelViewBinding extends ViewDataBinding {
    protected ItemModel model;

    public abstract void setModel(ItemModel itemModel);

    protected ItemModelViewBinding(Object bindingComponent, View root) {
        // Passes 0 as the binding's count of observable local fields.
        super(bindingComponent, root, 0);
    }
}
