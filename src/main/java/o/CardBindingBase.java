package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the bank card picker item's binding: the card's image, info, clickable area, inner view, subtitle and title, and the view model a click goes to. */
public abstract class CardBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final FrameLayout clickableArea;
    public final FrameLayout innerView;
    public final TextView textSubtitle;
    public final TextView title;
    protected CardViewModel viewModel;

    protected CardBindingBase(Object bindingComponent, View root, ImageView image, TextView info, FrameLayout clickableArea, FrameLayout innerView, TextView textSubtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.clickableArea = clickableArea;
        this.innerView = innerView;
        this.textSubtitle = textSubtitle;
        this.title = title;
    }

    public abstract void setViewModel(CardViewModel viewModel);
}
