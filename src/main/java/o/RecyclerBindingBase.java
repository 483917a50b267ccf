/*
 * Base for data bindings of a layout with a RecyclerView, header and footer text views, a
 * container text view and a feature frame. It holds these views and the ListModel they show, which
 * subclasses set through setItems.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final TextView container;
    public final FrameLayout feature;
    public final TextView footerContainer;
    public final TextView headerContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View theme;
    // variables
    protected ListModel items;

    protected RecyclerBindingBase(Object bindingComponent, View root, View theme, TextView container, androidx.recyclerview.widget.RecyclerView recyclerView,
        FrameLayout feature, TextView headerContainer, TextView footerContainer) {
        // The 0 means no observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.theme = theme;
        this.container = container;
        this.recyclerView = recyclerView;
        this.feature = feature;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
    }

    public abstract void setItems(ListModel items);
}
