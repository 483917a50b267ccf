/*
 * Holds two views of a card item and a protected model slot. The constructor only stores the views
 * and tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final View detection;

    public final View result;

    protected CardItemModel base;

    protected CardItemBinding(Object bindingComponent, View root, View iconView, View contentView) {
        super(bindingComponent, root, 0);
        this.detection = iconView;
        this.result = contentView;
    }
}
