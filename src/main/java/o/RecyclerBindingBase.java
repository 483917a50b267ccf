package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list layout and its list variable. Subclasses set the list.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final TextLabel container;
    public final RootLayout feature;
    public final TextLabel footerContainer;
    public final TextLabel headerContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ThemedLayout theme;
    // variables
    protected ListModel items;

    protected RecyclerBindingBase(Object bindingComponent, View root, ThemedLayout theme, TextLabel container, androidx.recyclerview.widget.RecyclerView recyclerView,
        RootLayout feature, TextLabel headerContainer, TextLabel footerContainer) {
        // The third argument, 0, is the count of observable fields this binding tracks.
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
