package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout without variables or observed fields (app.SingleViewBinding).
 */
public abstract class PlainViewBinding extends ViewDataBinding {
    protected PlainViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
