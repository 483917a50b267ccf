// Stand-in for the scanning SDK's generated binding base of its title layout (layout/title_layout), whose binding is
// o.TrimmedThrowableData: the view it holds, and the data-binding runtime's members under the names that binding
// calls and overrides (setVariable answers its write).
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {
    public final TitleView title;

    protected TitleLayoutBinding(Object bindingComponent, View root, TitleView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }

    /** mapBindings under the name the binding calls. */
    protected static Object[] collectViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** requestRebind under the name the binding calls. */
    protected void scheduleRebind() {
        requestRebind();
    }

    public abstract boolean hasPendingChanges();

    public abstract void applyBindings();

    public abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    protected void executeBindings() {
        applyBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }
}
