package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.LocationSchemeBinding and o.ActivityBinding include; that base reads none of its members. */
public abstract class ButtonBinding extends ViewDataBinding {
    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
