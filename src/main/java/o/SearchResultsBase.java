/*
 * Gives the search results layout's concrete binding typed handles to its seven views and a
 * protected slot for the search view model. The views are final and are set once by the
 * constructor. Setting the model is left to the concrete binding's setSearchSource.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.FooterView;
import app.TabContainer;

/**
 * The base of the search results layout's binding (o.SearchResultsBinding): its views, and its variable, the search
 * view model (variable 20) whose back and search buttons it wires.
 */
public abstract class SearchResultsBase extends ViewDataBinding {
    public final FooterView footer;
    public final LinearLayout header;
    public final RecyclerView list;
    public final SearchView searchInput;
    public final TextButton searchButton;
    public final TabContainer title;
    public final ImageView backButton;

    /**
     * The constructor leaves this null, and only a subclass can assign it.
     */
    protected SearchViewModel viewModel;

    protected SearchResultsBase(Object bindingComponent, View root, FooterView footer, LinearLayout header,
                                RecyclerView list, SearchView searchInput, TextButton searchButton,
                                TabContainer title, ImageView backButton) {
        // Passing 0 local fields means this base watches no observable fields.
        super(bindingComponent, root, 0);
        this.footer = footer;
        this.header = header;
        this.list = list;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.title = title;
        this.backButton = backButton;
    }

    public abstract void setSearchSource(SearchViewModel searchSource);
}
