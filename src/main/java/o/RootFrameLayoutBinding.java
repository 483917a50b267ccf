package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The frame-layout binding base of o.BindingImpl, whose single FrameLayout is the root layout and
 * whose constructor ends by asking for a rebind (endUpdates); a rebind is what binds it.
 */
public abstract class RootFrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    protected RootFrameLayoutBinding(Object bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    protected void endUpdates() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        requestRebind();
    }
}
