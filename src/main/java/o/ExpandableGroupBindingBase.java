/*
 * Keeps the row's five views, fixed at construction, and its TreeGroupItem; getItem returns the
 * protected item field, which stays null until a subclass sets it, and setItem is left to the
 * subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The base of a tree picker group row's binding (o.ExpandableGroupBinding, layout tree_group_row): its views and its item. */
public abstract class ExpandableGroupBindingBase extends ViewDataBinding {
    public final ImageView expandIcon;
    public final GroupContainer childGroup;
    public final ActionView clickTarget;
    public final LabelView groupName;
    public final ImageView arrow;
    protected TreeGroupItem item;

    protected ExpandableGroupBindingBase(Object bindingComponent, View root, ImageView expandIcon, GroupContainer childGroup,
            ActionView clickTarget, LabelView groupName, ImageView arrow) {
        // The 0 is the binding's count of observed local fields, so no observable field makes this
        // binding rebind on its own.
        super(bindingComponent, root, 0);
        this.expandIcon = expandIcon;
        this.childGroup = childGroup;
        this.clickTarget = clickTarget;
        this.groupName = groupName;
        this.arrow = arrow;
    }

    public TreeGroupItem getItem() {
        return item;
    }

    public abstract void setItem(TreeGroupItem item);
}
