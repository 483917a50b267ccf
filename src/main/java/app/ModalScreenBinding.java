/*
 * Holds the modal screen layout's views in final fields that the constructor sets once. It also
 * holds a protected model slot that subclasses fill through setItemModel. This base reads neither
 * the views nor the model; filling the title and icon is left to the setItemModel implementation.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Base of the modal screen binding: the item's title and icon over the screen's containers; its variable is the item model. */
public abstract class ModalScreenBinding extends ViewDataBinding {
    public final ContainerLayout constraintLayoutContainer;
    public final FrameLayout container;
    public final View screenModalBackground;
    public final FrameLayout screenModalContainer;
    public final FrameLayout searchViewContainer;
    public final LabelView titleView;
    public final ImageView iconView;
    /**
     * Null until a subclass's setItemModel stores a model. It is protected so that the subclass's
     * binding code can read it.
     */
    protected ModalItemModel itemModel;

    protected ModalScreenBinding(Object bindingComponent, View root, ContainerLayout constraintLayoutContainer,
            FrameLayout container, View screenModalBackground, FrameLayout screenModalContainer,
            FrameLayout searchViewContainer, LabelView titleView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.container = container;
        this.screenModalBackground = screenModalBackground;
        this.screenModalContainer = screenModalContainer;
        this.searchViewContainer = searchViewContainer;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * A subclass implements this to store the model and bind the title and icon from it.
     */
    public abstract void setItemModel(ModalItemModel itemModel);
}
