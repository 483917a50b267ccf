/*
 * Abstract data binding base that exposes a LinearLayout and a FrameLayout from the inflated
 * layout as public final fields, and passes 0 observable fields to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout mLayout;
    public final FrameLayout mFrame;

    protected ContainerBinding(Object bindingComponent, View root, LinearLayout layout,
            FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.mLayout = layout;
        this.mFrame = frame;
    }
}
