package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the elevated-footer group binding: the column of the group's elements and the footer
 * frame below it. It observes no fields.
 */
public abstract class FooterGroupBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout footer;

    protected FooterGroupBinding(Object component, View root, LinearLayout container, FrameLayout footer) {
        super(component, root, 0);
        this.container = container;
        this.footer = footer;
    }
}
