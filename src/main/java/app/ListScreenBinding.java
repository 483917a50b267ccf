/*
 * Abstract data-binding class exposing a list screen's RecyclerView, title TextView and Toolbar as
 * public fields, with no observable fields registered with the base class.
 */
package app;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    protected ListScreenBinding(Object obj, View view, RecyclerView recyclerView, TextView labelTextView, Toolbar appToolbar) {
        super(obj, view, 0);
        this.listItems = recyclerView;
        this.title = labelTextView;
        this.toolbar = appToolbar;
    }

    public final RecyclerView listItems;
    public final Toolbar toolbar;
    public final TextView title;
}
