/*
 * Abstract data-binding class for a selection dialog. It exposes the subtitle separator, footer,
 * search view, recycler, confirm button, subtitle and close button, keeps the header privately,
 * and leaves setViewModel to subclasses, which store the SelectionDialogViewModel in viewModel.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionDialogBinding extends ViewDataBinding {

    public abstract void setViewModel(SelectionDialogViewModel selectionDialogViewModel);

    protected SelectionDialogBinding(Object obj, View view, View view2, View footerView, LinearLayout linearLayout, RecyclerView recyclerView, SearchView searchView, Button actionButton, TextView labelTextView, ImageView imageView) {
        // The count 1 reserves one observable-field slot; SelectionDialogBindingImpl registers the
        // view model's confirmEnabled flag there as index 0.
        super(obj, view, 1);
        this.subtitleSeparator = view2;
        this.footer = footerView;
        this.header = linearLayout;
        this.recycler = recyclerView;
        this.searchView = searchView;
        this.confirmButton = actionButton;
        this.subtitle = labelTextView;
        this.closeButton = imageView;
    }

    public final View subtitleSeparator;
    public final View footer;
    public final SearchView searchView;
    public final RecyclerView recycler;
    protected SelectionDialogViewModel viewModel;
    public final Button confirmButton;
    private LinearLayout header;
    public final TextView subtitle;
    public final ImageView closeButton;
}
