package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an item's image and text ({@link ItemData}), over one or more root views. */
public abstract class DataBindingBase extends ViewDataBinding {
    protected final View root;
    public final LabelTextView text;
    protected ItemData itemData;

    protected DataBindingBase(Object bindingComponent, View root, LabelTextView text) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.text = text;
    }

    public abstract void setItem(ItemData item);
}
