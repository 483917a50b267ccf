/*
 * Abstract data-binding base for a detail item layout. The constructor stores the views a subclass
 * passes in, making switchView, header and extra public and keeping title, footer, image and
 * subtitle private. The bound Model lives in a protected field, and setModel is left to
 * subclasses.
 */
package o;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    private TextView title;
    private View footer;
    public final View switchView;
    private ImageView image;
    public final View header;
    public final View extra;
    private TextView subtitle;

    protected Model model;

    protected ItemDetailBinding(Object bindingComponent, View root, TextView title, View footer,
          View switchView, ImageView image, View header, View extra,
          TextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.footer = footer;
        this.switchView = switchView;
        this.image = image;
        this.header = header;
        this.extra = extra;
        this.subtitle = subtitle;
    }

    public abstract void setModel(Model model);

}
