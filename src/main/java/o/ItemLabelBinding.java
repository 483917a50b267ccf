package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an item row that shows its entry's title in a label. */
public abstract class ItemLabelBinding extends ViewDataBinding {
    public final LabelTextView label;
    protected ItemModel.Entry item;

    protected ItemLabelBinding(Object bindingComponent, View root, LabelTextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

    public abstract void setItem(ItemModel.Entry entry);
}
