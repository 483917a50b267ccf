package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an item whose root view is the item's invoker. */
public abstract class InvokerItemBinding extends ViewDataBinding {

    public final ItemInvoker rootView;

    protected InvokerItemBinding(Object bindingComponent, View root, ItemInvoker rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
