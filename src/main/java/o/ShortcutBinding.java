package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ProgressTabsBinding and o.ProductStateBinding include; those bases read none of its members. */
public abstract class ShortcutBinding extends ViewDataBinding {
    protected ShortcutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
