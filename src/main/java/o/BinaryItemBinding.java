package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the binary row layout binary_item (o.BinaryHolder); it binds no views of its own. */
public class BinaryItemBinding extends ViewDataBinding {
    public BinaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
