/*
 * Binds an inflated mcbp_journey_flow_inclusive_gateway_item. mapBindings fills a 2-slot array
 * using VIEWS_WITH_IDS, and the private constructor keeps slot 1 as the image and tags the root
 * with the binding. Since nothing is set through the binding and executeBindings is empty, whoever
 * holds the binding sets the image's content directly on the image field, and a rebind leaves the
 * view as it is.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of mcbp_journey_flow_inclusive_gateway_item: the gateway's image. It binds no variables. */
public final class SignalItemBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // 1 is the image's slot in the array that mapBindings fills, so it must stay below the
        // size 2 passed in the public constructor.
        VIEWS_WITH_IDS.put(R.id.image, 1);
    }

    public final ImageView image;

    public SignalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private SignalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        image = (ImageView) bindings[1];
        root.setTag(R.id.dataBinding, this);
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
