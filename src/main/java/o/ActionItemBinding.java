/*
 * Holds the six views of an action item row and the handler that receives the row's click; a
 * subclass stores the handler through setHandler and binds the row.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the action item row's binding (o.ActionItemBindingImpl): its views and the handler its click goes to. */
public abstract class ActionItemBinding extends ViewDataBinding {
    public final ContentLayout clickableLayout;
    public final ContainerLayout container;
    public final ImageView image;
    public final LabelView info;
    public final RootLayout rootLayout;
    public final LabelView title;

    /**
     * Protected so the subclass's setHandler can store it; it stays null until that call.
     */
    protected ActionHandler handler;

    protected ActionItemBinding(DataBindingComponent bindingComponent, View root, ContentLayout clickableLayout,
            ContainerLayout container, ImageView image, LabelView info, RootLayout rootLayout, LabelView title) {
        // The 0 registers no observable fields with the base binding.
        super(bindingComponent, root, 0);
        this.clickableLayout = clickableLayout;
        this.container = container;
        this.image = image;
        this.info = info;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setHandler(ActionHandler handler);
}
