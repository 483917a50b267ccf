/*
 * Base binding that stores a single FrameLayout container and tells ViewDataBinding it observes no
 * local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    public final FrameLayout container;

    protected BindingBase(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
