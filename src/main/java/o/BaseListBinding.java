package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The base of the list action row's binding (o.ListActionBinding, layout list_action): the row's list and its model. */
public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayout list;
    protected ActionListModel model;

    protected BaseListBinding(Object bindingComponent, View root, LinearLayout list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }

    public ActionListModel getModel() {
        return model;
    }

    public abstract void setModel(ActionListModel model);
}
