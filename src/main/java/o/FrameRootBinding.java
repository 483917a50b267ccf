package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the toolbar frame binding: the frame, the root. */
public abstract class FrameRootBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected FrameRootBinding(Object bindingComponent, View bindingRoot, FrameLayout frame) {
        super(bindingComponent, bindingRoot, 0);
        this.frame = frame;
    }
}
