package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/** Base of the empty search result binding: the clear-filter button, the empty result's image and text, the masking view and the search view. */
public abstract class EmptySearchBindingBase extends ViewDataBinding {
    public final TextView btnClearFilter;
    public final ImageView emptyLocalDataSearchImageView;
    public final TextView emptyLocalDataSearchTextView;
    public final View maskingView;
    public final SearchView searchView;

    protected EmptySearchBindingBase(Object bindingComponent, View root, TextView btnClearFilter, ImageView emptyLocalDataSearchImageView, TextView emptyLocalDataSearchTextView, View maskingView, SearchView searchView) {
        super(bindingComponent, root, 0);
        this.btnClearFilter = btnClearFilter;
        this.emptyLocalDataSearchImageView = emptyLocalDataSearchImageView;
        this.emptyLocalDataSearchTextView = emptyLocalDataSearchTextView;
        this.maskingView = maskingView;
        this.searchView = searchView;
    }
}
