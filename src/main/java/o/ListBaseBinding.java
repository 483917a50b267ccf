/*
 * Holds the views of a list screen: settings view, layout, recycler, search field, button, title
 * and image. It also has a protected app model slot. The constructor only stores the views, and
 * the subclass must implement setApp.
 */
package o;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final View settings;

    public final LinearLayout layout;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final SearchView search;

    public final Button actionButton;

    public final TextView titleText;

    public final ImageView imageView;

    /**
     * Model slot meant to be filled through setApp. It is null until something assigns it.
     */
    protected AppListModel app;

    protected ListBaseBinding(Object bindingComponent, View root, View settings, LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, Button button, TextView title, ImageView image) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.settings = settings;
        this.layout = linearLayout;
        this.recycler = recyclerView;
        this.search = searchView;
        this.actionButton = button;
        this.titleText = title;
        this.imageView = image;
    }

    /**
     * Each concrete subclass decides how the given model is stored and bound to these views.
     */
    public abstract void setApp(AppListModel app);
}
