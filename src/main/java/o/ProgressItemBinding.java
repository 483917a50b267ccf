/*
 * Declares the views of a progress item layout as public fields, along with the bound item model,
 * and leaves binding that model to subclasses through bindItem.
 */
package o;

import android.widget.TextView;

import android.widget.ProgressBar;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    protected ItemModel item;
    public final View headerView;
    public final ImageView iconView;
    public final ProgressBar progressView;
    public final TextView titleView;
    public final View footerView;

    protected ProgressItemBinding(Object obj, View view, View customView, ImageView imageView, ProgressBar progressView, TextView titleView, View bottomView) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.headerView = customView;
        this.iconView = imageView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.footerView = bottomView;
    }

    public abstract void bindItem(ItemModel itemModel);
}
