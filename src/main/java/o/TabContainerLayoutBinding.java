/*
 * Abstract data-binding class for a layout holding a LinearLayout container, a separator view and
 * a nested tab container binding. inflate builds the view tree from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabContainerLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    private View separator;
    public final TabContainerBinding tabContainer;

    protected TabContainerLayoutBinding(Object bindingComponent, View root, LinearLayout container,
                              View separator, TabContainerBinding tabContainer) {
        // Zero tells the base binding there are no observable local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.separator = separator;
        this.tabContainer = tabContainer;
    }

    public static TabContainerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Because attachToRoot is true, the inflated views are added to the given parent.
        return (TabContainerLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, root, true,
            null);
    }
}
