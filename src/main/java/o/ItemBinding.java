/*
 * Holds one FrameLayout of an item layout, which the constructor stores. Zero observable fields
 * are tracked.
 */
package o;

import android.widget.FrameLayout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final FrameLayout threshold;

    protected ItemBinding(Object bindingComponent, View root, FrameLayout contentView) {
        super(bindingComponent, root, 0);
        this.threshold = contentView;
    }
}
