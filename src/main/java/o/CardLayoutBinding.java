package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the child views given by a subclass. Only container and footer are public.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
    public final ContainerLayout container;
    protected DataModel mModel;
    private AppLayout title;
    private ImageView icon;
    private AppTextView subtitle;
    public final FooterLayout footer;
    private AppTextView caption;

    protected CardLayoutBinding(Object dataBindingComponent, View view, ContainerLayout container, AppLayout title, ImageView icon, AppTextView subtitle, FooterLayout footer, AppTextView caption) {
        // 0 observable local fields are passed to ViewDataBinding.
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
