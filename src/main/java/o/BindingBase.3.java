package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object bindingComponent,  View root) {
        // Passes zero as the local observable field count, so subclasses track no observable
        // fields.
        super(bindingComponent, root, 0);
    }
}
