/*
 * Holds the views of a colour chip row, found by id once at construction. mapBindings fills four
 * slots from the id table, and the constructor casts each slot to its view type. With no variables
 * or observed fields, every rebinding hook does nothing.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import ui.SwipeActionLayout;

/** Binding of list_item_color_chip: a swipe row whose back holds the chips. It binds no variables. */
public final class ColorChipBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The constructor's casts rely on these slot indexes; a changed index or view type fails
        // there with a ClassCastException.
        VIEWS_WITH_IDS.put(R.id.expandableLayout, 0);
        VIEWS_WITH_IDS.put(R.id.chipContainer, 1);
        VIEWS_WITH_IDS.put(R.id.leadingSpace, 2);
        VIEWS_WITH_IDS.put(R.id.label, 3);
    }

    public final SwipeActionLayout expandableLayout;
    public final LinearLayout chipContainer;
    public final Space leadingSpace;
    public final TextView label;

    public ColorChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ColorChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        expandableLayout = (SwipeActionLayout) bindings[0];
        chipContainer = (LinearLayout) bindings[1];
        leadingSpace = (Space) bindings[2];
        label = (TextView) bindings[3];
        // Tagging the root with the dataBinding id lets data binding find this binding from the
        // view later.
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
