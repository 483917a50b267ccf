package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/** Base of the search bar binding: the bar's layout and its search view. */
public abstract class SearchBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SearchView searchView;

    protected SearchBinding(Object bindingComponent, View bindingRoot, LinearLayout rootLayout, SearchView searchView) {
        super(bindingComponent, bindingRoot, 0);
        this.rootLayout = rootLayout;
        this.searchView = searchView;
    }
}
