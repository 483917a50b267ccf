/*
 * Binds the item_schedule_result_icons layout. The public constructor has mapBindings find the two
 * views by id and passes them to the private constructor, which stores them and tags the root with
 * this binding. The layout has no variables, so each binding override does nothing or answers
 * false.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import ui.SwipeActionLayout;

/** Binding of item_schedule_result_icons: a swipe row whose back holds the result's icons. It binds no variables. */
public final class ScheduleBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id's number is its slot in the bindings array that the private constructor reads:
        // swipeLayout at 0 and container at 1. The 2 passed to mapBindings is that array's size.
        VIEWS_WITH_IDS.put(R.id.swipeLayout, 0);
        VIEWS_WITH_IDS.put(R.id.container, 1);
    }

    public final SwipeActionLayout swipeLayout;
    public final LinearLayout container;

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        swipeLayout = (SwipeActionLayout) bindings[0];
        container = (LinearLayout) bindings[1];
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
