/*
 * Abstract data-binding class exposing one ContainerView as container, with no observable fields
 * registered with the base class.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleContainerBinding extends ViewDataBinding {

    protected SingleContainerBinding(Object obj, View view, ContainerView containerView) {
        super(obj, view, 0);
        this.container = containerView;
    }

    public final ContainerView container;
}
