package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an item layout and its item variable. Subclasses bind them.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    private BarrierView barrierDescription;
    public final TextLabel countryName;
    public final TextLabel description;
    public final TextLabel descriptionExtra;
    public final ImageView flagImage;
    private ImageLayout image;
    public final ContainerLayout rootView;
    public final RootLayout contentView;
    public final TextLabel subtitle;
    public final TextLabel title;
    // variables
    protected ItemModel item;

    /**
     * The argument order differs from the field order. Callers pass views by position, so each
     * argument must sit in its own slot.
     */
    protected ItemBindingBase(Object bindingComponent, View root, BarrierView barrierDescription, TextLabel countryName, TextLabel description, TextLabel descriptionExtra, ImageView flagImage, ImageLayout image, ContainerLayout rootView, RootLayout contentView,
        TextLabel subtitle, TextLabel title) {
        // The third argument, 0, is the count of observable fields. It matches onFieldChange
        // tracking none.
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
