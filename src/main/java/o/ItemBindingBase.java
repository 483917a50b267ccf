/*
 * Base for data bindings of a list item layout. It holds the layout's views, passed in by a
 * subclass constructor, and the ItemModel they show. Subclasses implement setItem to store the
 * model and schedule a rebind.
 */
package o;

import android.widget.TextView;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    private Barrier barrierDescription;
    public final TextView countryName;
    public final TextView description;
    public final TextView descriptionExtra;
    public final ImageView flagImage;
    private FrameLayout image;
    public final FrameLayout rootView;
    public final FrameLayout contentView;
    public final TextView subtitle;
    public final TextView title;
    // variables
    protected ItemModel item;

    protected ItemBindingBase(Object bindingComponent, View root, Barrier barrierDescription, TextView countryName, TextView description, TextView descriptionExtra, ImageView flagImage, FrameLayout image, FrameLayout rootView, FrameLayout contentView,
        TextView subtitle, TextView title) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.barrierDescription = barrierDescription;
        this.countryName = countryName;
        this.description = description;
        this.descriptionExtra = descriptionExtra;
        this.flagImage = flagImage;
        this.image = image;
        this.rootView = rootView;
        this.contentView = contentView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(ItemModel item);
}
