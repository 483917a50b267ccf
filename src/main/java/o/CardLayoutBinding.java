/*
 * Data-binding base for a card layout whose subclass hands over its child views once, in the
 * constructor, and binds a DataModel through setModel. Only the container and footer are exposed
 * to callers.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    protected DataModel mModel;
    private View title;
    private ImageView icon;
    private TextView subtitle;
    public final View footer;
    private TextView caption;

    /**
     * Passes 0 as the local field count, so the binding observes no fields of its own.
     */
    protected CardLayoutBinding(Object dataBindingComponent, View view, FrameLayout container, View title, ImageView icon, TextView subtitle, View footer, TextView caption) {
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.footer = footer;
        this.caption = caption;
    }

    public abstract void setModel(DataModel dataModel);
}
