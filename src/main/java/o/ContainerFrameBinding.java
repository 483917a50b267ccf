package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The frame-layout binding base of o.FrameLayoutBindingImpl, whose single FrameLayout is the
 * container (o.FrameLayoutBinding, the one of the other bindings, calls it frame).
 */
public abstract class ContainerFrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ContainerFrameBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
