package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of a row layout's binding (variable 24, a RowItem). Its implementation speaks the binding API under other names
 * (applyUpdates, hasPendingUpdates, onFieldChanged, setBindingVariable, mapViews, requestUpdate),
 * which this base hands on to ViewDataBinding's.
 */
public abstract class RowBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected RowBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void applyUpdates();

    public abstract boolean hasPendingUpdates();

    public abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    public abstract boolean setBindingVariable(int variableId, Object value);

    @Override
    protected final void executeBindings() {
        applyUpdates();
    }

    @Override
    public final boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return setBindingVariable(variableId, value);
    }

    protected static Object[] mapViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected final void requestUpdate() {
        requestRebind();
    }
}
