package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding that passes a local field count of zero to ViewDataBinding.
 */
public abstract class ViewlessBinding extends ViewDataBinding {
    protected ViewlessBinding(Object bindingComponent,  View root) {
        super(bindingComponent, root, 0);
    }
}
