package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The base of a binding for a layout with no variables (o.BreadcrumbAnalyticsEventReceiver). */
public abstract class SimpleLayoutBinding extends ViewDataBinding {
    protected SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
