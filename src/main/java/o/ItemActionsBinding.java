/*
 * Abstract binding for an action row. It exposes a checkbox, a FrameLayout and two TextViews, and
 * holds the ItemScreen.Entry.Action item and the ActionHandler that subclasses bind through
 * setItem and setPreferences.
 */
package o;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionsBinding extends ViewDataBinding {
    protected ItemScreen.Entry.Action item;
    protected ActionHandler preferences;
    public final CheckBox shortcutView;
    public final FrameLayout propertyView;
    public final TextView firstView;
    public final TextView secondView;

    public abstract void setItem(ItemScreen.Entry.Action action);

    public abstract void setPreferences(ActionHandler handler);

    /**
     * The FrameLayout argument is stored as propertyView, and the two TextViews are stored in
     * argument order.
     */
    protected ItemActionsBinding(Object obj, View view, CheckBox checkBox, FrameLayout lineBreakBinding, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.shortcutView = checkBox;
        this.propertyView = lineBreakBinding;
        this.firstView = textView;
        this.secondView = textView2;
    }
}
