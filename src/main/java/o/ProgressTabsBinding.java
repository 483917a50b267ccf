/*
 * Abstract data-binding holder for a layout with a progress view, an invoker, two shortcuts and
 * four tab containers. The constructor stores each child binding once in a final field, and
 * inflate creates the concrete instance from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTabsBinding extends ViewDataBinding {
    public final SupportProgressBinding progress;
    public final ItemInvokerBinding invoker;
    public final ShortcutBinding shortcut;
    public final ShortcutBinding shortcutTwo;
    public final TabContainerBinding tabOne;
    public final TabContainerBinding tabTwo;
    public final TabContainerBinding tabThree;
    public final TabContainerBinding tabFour;
    protected ExitInfoModel container;

    protected ProgressTabsBinding(
            Object object,
            View root,
            SupportProgressBinding progress,
            ItemInvokerBinding invoker,
            ShortcutBinding shortcut,
            ShortcutBinding shortcutTwo,
            TabContainerBinding tabOne,
            TabContainerBinding tabTwo,
            TabContainerBinding tabThree,
            TabContainerBinding tabFour
    ) {
        // The 0 is the count of observable local fields handed to ViewDataBinding.
        super(object, root, 0);
        this.progress = progress;
        this.invoker = invoker;
        this.shortcut = shortcut;
        this.shortcutTwo = shortcutTwo;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
    }

    public static ProgressTabsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Its return value is discarded, and the inflation below passes a null binding component
        // and does not attach the view to parent.
        BindingComponents.getDefault();
        return (ProgressTabsBinding) ViewDataBinding.inflateInternal(inflater, 2131558544, parent, false, null);
    }
}
