// Stand-in for the scanning SDK's generated binding base of its title-and-content layout (layout/title_content),
// whose binding is o.TransportRegistrar: the views it holds, and the data-binding runtime's members under the names
// that binding calls and overrides.
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
    protected final LinearLayout boundView;
    public final FrameLayout content;
    public final TitleView title;

    protected TitleContentBinding(Object bindingComponent, View root, LinearLayout boundView, FrameLayout content, TitleView title) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
        this.content = content;
        this.title = title;
    }

    /** mapBindings under the name the binding calls. */
    protected static Object[] collectBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** requestRebind under the name the binding calls. */
    protected void refreshBindings() {
        requestRebind();
    }

    public abstract boolean hasPendingChanges();

    public abstract void applyPendingChanges();

    public abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    public abstract boolean applyVariable(int variableId, Object value);

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    protected void executeBindings() {
        applyPendingChanges();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return applyVariable(variableId, value);
    }
}
