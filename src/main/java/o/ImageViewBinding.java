package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a layout that o.ActivityBinding includes; that base reads none of its members. */
public abstract class ImageViewBinding extends ViewDataBinding {
    protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
