package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the list item binding: the item's description, image, clickable action view, content and title, and the item a click goes to. */
public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView image;
    public final FrameLayout actionView;
    public final FrameLayout contentView;
    public final TextView title;
    protected ListItemModel item;

    protected ListItemBinding(Object bindingComponent, View root, TextView description, ImageView image, FrameLayout actionView, FrameLayout contentView, TextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.image = image;
        this.actionView = actionView;
        this.contentView = contentView;
        this.title = title;
    }

    public abstract void setItem(ListItemModel item);
}
