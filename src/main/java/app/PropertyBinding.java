package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the property row included in app.ContentBinding's layout; its views are named by no file.
 */
public abstract class PropertyBinding extends ViewDataBinding {

    protected PropertyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
