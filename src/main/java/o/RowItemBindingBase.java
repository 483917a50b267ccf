package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the row item binding: the row's description, image, header, the clickable row and its title, and the item a click goes to. */
public abstract class RowItemBindingBase extends ViewDataBinding {
    public final TextView description;
    public final ImageView image;
    public final FrameLayout headerView;
    public final FrameLayout rowLayout;
    public final TextView title;
    protected ItemModel item;

    protected RowItemBindingBase(Object bindingComponent, View root, TextView description, ImageView image, FrameLayout headerView, FrameLayout rowLayout, TextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.image = image;
        this.headerView = headerView;
        this.rowLayout = rowLayout;
        this.title = title;
    }

    public abstract void setItem(ItemModel item);
}
