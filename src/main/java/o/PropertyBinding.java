package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ProductStateBinding includes; that base reads none of its members. */
public abstract class PropertyBinding extends ViewDataBinding {
    protected PropertyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
