/*
 * Data-binding base for a layout that exposes a single frame layout. The trailing 0 tells the
 * superclass there are no observable local fields to track.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;
    protected FrameLayoutBinding2(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
