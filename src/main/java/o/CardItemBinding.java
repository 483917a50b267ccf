package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a card item with an icon and a content view.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final IconLabelView detection;

    public final CardContentView result;

    protected CardItemModel base;

    protected CardItemBinding(Object bindingComponent, View root, IconLabelView iconView, CardContentView contentView) {
        super(bindingComponent, root, 0);
        this.detection = iconView;
        this.result = contentView;
    }
}
