package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ProductStateBinding includes; that base reads none of its members. */
public abstract class TabBinding extends ViewDataBinding {
    protected TabBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
