/*
 * Binds one order-details header row whose root view is itself the title text view. setHeader
 * stores the row and requests a rebind, and executeBindings later copies its title into the view.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_order_header: a header row of the order details shows its title. */
public final class HeaderRowBinding extends ViewDataBinding {
    public final TextView title;
    private OrderDetailsAdapter.Row.Header header;

    public HeaderRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = (TextView) root;
        title.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
    }

    public void setHeader(OrderDetailsAdapter.Row.Header header) {
        this.header = header;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null header clears the text instead of failing.
        title.setText(header == null ? null : header.getTitle());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
