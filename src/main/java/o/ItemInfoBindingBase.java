package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the info item binding: the item's image, info, click target, bound view and title, and the view model a click goes to. */
public abstract class ItemInfoBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final FrameLayout clickTarget;
    public final FrameLayout boundView;
    public final TextView title;
    protected InfoItemViewModel viewModel;

    protected ItemInfoBindingBase(Object bindingComponent, View root, ImageView image, TextView info, FrameLayout clickTarget, FrameLayout boundView, TextView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.clickTarget = clickTarget;
        this.boundView = boundView;
        this.title = title;
    }

    public abstract void setViewModel(InfoItemViewModel viewModel);
}
