/*
 * Binds one order item row: the constructor looks up the name and value text views by id, setItem
 * stores the item and schedules a rebind, and executeBindings then copies the item's name and
 * value into those views, clearing both when the item is null.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of item_order_description: an item row of the order details shows its name and value. */
public final class ItemRowBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.name, 1);
        VIEWS_WITH_IDS.put(R.id.value, 2);
    }

    public final TextView name;
    public final TextView value;
    private OrderDetailsAdapter.Row.Item item;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array, and slots 1 and 2 hold the views registered in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        name = (TextView) bindings[1];
        value = (TextView) bindings[2];
        // Tagging the root lets the row view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
    }

    public void setItem(OrderDetailsAdapter.Row.Item item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected, so the item can only be set through setItem.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        name.setText(item == null ? null : item.getName());
        value.setText(item == null ? null : item.getValue());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
