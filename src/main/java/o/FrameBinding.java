/*
 * Holds the FrameLayout of a frame layout. The constructor stores it and tells ViewDataBinding
 * that no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frame;

    protected FrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frame = frameLayout;
    }
}
