/*
 * Base class for a generated data binding that holds the row's views and the row model. A subclass
 * constructor passes the views in, and the subclass's setModel stores the model and binds it.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of a session list row (layout session_list) and its row model; o.SessionListBinding binds them. */
public abstract class ListBindingBase extends ViewDataBinding {
    public final SwitchWidget switchView;
    public final TextLabel labelView;
    public final RecyclerView listDetails;
    public final RootLayout checkView;
    public final TextLabel textNumberOfOrders;
    public final TextLabel title;
    protected ItemModel mModel;

    protected ListBindingBase(Object bindingComponent, View root, SwitchWidget switchView, TextLabel labelView,
            RecyclerView listDetails, RootLayout checkView, TextLabel textNumberOfOrders, TextLabel title) {
        // The 0 is the local field count, so ViewDataBinding tracks no observable fields here and
        // changes arrive only through setModel.
        super(bindingComponent, root, 0);
        this.switchView = switchView;
        this.labelView = labelView;
        this.listDetails = listDetails;
        this.checkView = checkView;
        this.textNumberOfOrders = textNumberOfOrders;
        this.title = title;
    }

    public abstract void setModel(ItemModel model);
}
