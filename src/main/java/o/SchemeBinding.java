package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.LocationSchemeBinding includes; that base reads none of its members. */
public abstract class SchemeBinding extends ViewDataBinding {
    protected SchemeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
