package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the list, title and toolbar views. Passes 0 to the base, so no observable fields are
 * tracked.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    protected ListScreenBinding(Object obj, View view, RecyclerView recyclerView, LabelTextView labelTextView, AppToolbar appToolbar) {
        super(obj, view, 0);
        this.listItems = recyclerView;
        this.title = labelTextView;
        this.toolbar = appToolbar;
    }

    public final RecyclerView listItems;
    public final AppToolbar toolbar;
    public final LabelTextView title;
}
