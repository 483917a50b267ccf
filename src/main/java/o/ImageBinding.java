package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of an included image layout, as o.JniNativeApi holds four of them. */
public abstract class ImageBinding extends ViewDataBinding {
    protected ImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
