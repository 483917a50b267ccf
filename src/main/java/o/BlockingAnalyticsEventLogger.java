/*
 * Abstract data-binding base for a layout with one bound FrameLayout, exposed as container; the 0
 * passed to ViewDataBinding declares no observable local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BlockingAnalyticsEventLogger extends ViewDataBinding {
    public final FrameLayout container;

    protected BlockingAnalyticsEventLogger(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
