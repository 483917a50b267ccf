/*
 * Holds the views of the options item layout, which o.OptionsItemBindingImpl takes from
 * mapBindings slots. The layout has no binding variables, so nothing rebinds these fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/** Binding of an item with a title over a container of options. */
public abstract class OptionsItemBinding extends ViewDataBinding {
    public final LinearLayout optionsContainer;
    public final ContainerLayout container;
    /**
     * Slot 0, the layout's root; the subclass clears its tag.
     */
    public final RootLayout rootLayout;
    public final Space spacer;
    public final LabelView title;

    protected OptionsItemBinding(Object bindingComponent, View root, LinearLayout optionsContainer,
                                 ContainerLayout container, RootLayout rootLayout, Space spacer, LabelView title) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
        this.container = container;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.title = title;
    }
}
