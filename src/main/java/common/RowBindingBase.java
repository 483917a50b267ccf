package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the row binding: the row's image, info, click area, content area and title, and the handler a click goes to. */
public abstract class RowBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView info;
    public final FrameLayout clickArea;
    public final FrameLayout contentArea;
    public final TextView title;
    protected RowClickHandler clickHandler;

    protected RowBindingBase(Object bindingComponent, View bindingRoot, ImageView image, TextView info, FrameLayout clickArea, FrameLayout contentArea, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.image = image;
        this.info = info;
        this.clickArea = clickArea;
        this.contentArea = contentArea;
        this.title = title;
    }

    public abstract void setClickHandler(RowClickHandler handler);
}
