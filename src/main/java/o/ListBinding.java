/*
 * Holds the views of a list screen: header, container, two buttons, recycler, search field, title
 * and subtitle texts, and toolbar. It also keeps a screen model and a handler slot. The
 * constructor only stores the views, and setItem is left for a subclass to implement.
 */
package o;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    private View sectionView;

    public final View theme;

    public final FrameLayout container;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final SearchView search;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    /**
     * Screen model meant to be filled through setItem. It is null until something assigns it.
     */
    protected ListScreenModel item;

    /**
     * Handler slot. Nothing in this class assigns it.
     */
    protected ListScreenHandler organization;

    protected ListBinding(Object bindingComponent, View root, View section, View headerView, FrameLayout containerLayout, Button primary, Button secondary, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, TextView title, TextView subtitle, Toolbar toolbarView) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.sectionView = section;
        this.theme = headerView;
        this.container = containerLayout;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.recycler = recyclerView;
        this.search = searchView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.toolbar = toolbarView;
    }

    /**
     * The subclass decides how the given model is stored and bound to the views.
     */
    public abstract void setItem(ListScreenModel item);
}
