package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Base of the option row binding: the option button, the row and its arrow. */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final Button btnOption;
    public final FrameLayout rootLayout;
    public final ImageView ivArrow;

    protected ItemBindingBase(Object bindingComponent, View root, Button btnOption, FrameLayout rootLayout, ImageView ivArrow) {
        super(bindingComponent, root, 0);
        this.btnOption = btnOption;
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
    }
}
