/*
 * Holds the view references for a data-bound layout, which a subclass constructor supplies once.
 * It also holds the model that the abstract setter binds. Four of the views are public final for
 * direct access, and the rest are private.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.BindingModel;
import app.ContainerView;

public abstract class BindingModelViewBinding extends ViewDataBinding {
    protected BindingModel model;
    public final DestructView destruct;
    public final FeatureView feature;
    public final IconView icon;
    public final ContainerView mainContainer;
    private ContainerView secondaryContainer;
    private View firstView;
    private View secondView;
    private ShortcutView shortcut;
    private ContainerView thirdContainer;
    private ContainerView fourthContainer;

    /**
     * Subclasses implement this to store the model and refresh the bound views. This class
     * declares it but never calls it.
     */
    public abstract void setModel(BindingModel model);

    protected BindingModelViewBinding(Object obj, View view, ContainerView containerView, ContainerView containerView2, View view2, View view3, ShortcutView shortcutView, DestructView destructView, FeatureView featureView, IconView iconView, ContainerView containerView3, ContainerView containerView4) {
        // The zero is the ViewDataBinding count of local field observers, so this binding
        // registers none.
        super(obj, view, 0);
        this.mainContainer = containerView;
        this.secondaryContainer = containerView2;
        this.firstView = view2;
        this.secondView = view3;
        this.shortcut = shortcutView;
        this.destruct = destructView;
        this.feature = featureView;
        this.icon = iconView;
        this.thirdContainer = containerView3;
        this.fourthContainer = containerView4;
    }
}
