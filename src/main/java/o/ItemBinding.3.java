package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an item layout. Subclasses decide how bindItem applies the ItemModel.
 */
public abstract class ItemBinding extends ViewDataBinding {
    protected ItemModel item;
    public final CustomView headerView;
    public final ImageView iconView;
    public final ProgressView progressView;
    public final TitleView titleView;
    public final CustomView footerView;

    protected ItemBinding(Object obj, View view, CustomView customView, ImageView imageView, ProgressView progressView, TitleView titleView, CustomView bottomView) {
        // Zero means this binding observes no local fields.
        super(obj, view, 0);
        this.headerView = customView;
        this.iconView = imageView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.footerView = bottomView;
    }

    public abstract void bindItem(ItemModel itemModel);
}
