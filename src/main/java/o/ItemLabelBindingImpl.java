/*
 * Data binding that writes an item entry's title into a label view. setItem sets a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the flags under a lock, and
 * updates the label only when a relevant bit is set.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ItemLabelBindingImpl extends ItemLabelBinding {
    /**
     * Bit 1 marks a new item and bit 2 the initial bind. The value -1 covers every bit until the
     * constructor sets it to 2.
     */
    private long dirtyFlags = -1;
    private final BindingRootView childView;

    public ItemLabelBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects two views: index 0 is the root and index 1 the label.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private ItemLabelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LabelTextView) bindings[1]);
        this.label.setTag(null);
        BindingRootView rootView = (BindingRootView) bindings[0];
        this.childView = rootView;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 8 is the id of the item variable
        if (8 != variableId) {
            return false;
        }
        setItem((ItemModel.Entry) variable);
        return true;
    }

    @Override // o.ItemLabelBinding
    public final void setItem(ItemModel.Entry entry) {
        this.item = entry;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel.Entry entry = this.item;
        // Masks both bits, so the label is updated after construction (flags 2) and after setItem
        // (bit 1). A null entry binds a null title.
        long changed = flags & 3;
        LabelText title = (changed == 0 || entry == null) ? null : entry.title;
        if (changed != 0) {
            BindingAdapters.bindText(this.label, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
