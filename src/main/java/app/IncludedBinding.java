package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that app.ContentBinding includes; its views are named by no file.
 */
public abstract class IncludedBinding extends ViewDataBinding {

    protected IncludedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
