package common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the checkable row binding: the row's description, divider, toggle, image, click target, content view and title, and the handler the toggle and clicks go to. */
public abstract class CheckableRowBindingBase extends ViewDataBinding {
    public final TextView description;
    public final View divider;
    public final CompoundButton toggle;
    public final ImageView image;
    public final FrameLayout clickTarget;
    public final FrameLayout contentView;
    public final TextView title;
    protected CheckableRowHandler checkableHandler;

    protected CheckableRowBindingBase(Object bindingComponent, View bindingRoot, TextView description, View divider, CompoundButton toggle, ImageView image, FrameLayout clickTarget, FrameLayout contentView, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.description = description;
        this.divider = divider;
        this.toggle = toggle;
        this.image = image;
        this.clickTarget = clickTarget;
        this.contentView = contentView;
        this.title = title;
    }

    public abstract void setCheckableHandler(CheckableRowHandler handler);
}
