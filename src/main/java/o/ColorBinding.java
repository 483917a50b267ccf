package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.LocationSchemeBinding includes; that base reads none of its members. */
public abstract class ColorBinding extends ViewDataBinding {
    protected ColorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
