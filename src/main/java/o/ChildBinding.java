package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the merged child layout (several root views, bound from a view array); it binds no variable. */
public abstract class ChildBinding extends ViewDataBinding {
    public final ChildView rootView;

    protected ChildBinding(Object bindingComponent, View root, ChildView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
