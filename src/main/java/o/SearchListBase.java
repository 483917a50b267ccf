/*
 * Gives the search list layout's concrete binding typed handles to its views and two protected
 * variable slots. Each view field is final and is set once by the constructor. The variables are
 * left for the concrete binding to fill, and only setting the header state is declared here.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ActionButton;
import app.TabContainer;

/**
 * The base of the search list layout's binding (o.SearchListBinding): its views, and its variables, the header state
 * (variable 20) and the list's view model (variable 24).
 */
public abstract class SearchListBase extends ViewDataBinding {
    public final SwitchBarView switchBar;
    public final ActionButton toolbarView;
    public final FrameLayout emptyPlaceHolder;
    public final TextRowView barrierView;
    /**
     * searchView is a TextRowView row, not a search widget; the layout's androidx SearchView is
     * searchInput.
     */
    public final TextRowView searchView;
    public final RecyclerView list;
    public final SearchView searchInput;
    public final TabContainer listView;
    public final TabContainer emptyView;
    public final Toolbar toolbar;

    /**
     * The constructor sets neither variable, so both stay null until a subclass assigns them.
     */
    protected HeaderState headerState;
    protected ListViewModel viewModel;

    protected SearchListBase(Object bindingComponent, View root, SwitchBarView switchBar, ActionButton toolbarView,
                             FrameLayout emptyPlaceHolder, TextRowView barrierView, TextRowView searchView,
                             RecyclerView list, SearchView searchInput, TabContainer listView, TabContainer emptyView,
                             Toolbar toolbar) {
        // A local field count of 0 means this binding observes no observable fields of its own.
        super(bindingComponent, root, 0);
        this.switchBar = switchBar;
        this.toolbarView = toolbarView;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.barrierView = barrierView;
        this.searchView = searchView;
        this.list = list;
        this.searchInput = searchInput;
        this.listView = listView;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }

    public abstract void setHeaderState(HeaderState headerState);
}
