package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ProgressTabsBinding includes; that base reads none of its members. */
public abstract class ItemInvokerBinding extends ViewDataBinding {
    protected ItemInvokerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
