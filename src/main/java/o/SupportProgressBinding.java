package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ProgressTabsBinding includes; that base reads none of its members. */
public abstract class SupportProgressBinding extends ViewDataBinding {
    protected SupportProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
