package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an action entry and its handler. The subclass setters store them and mark bindings dirty.
 */
public abstract class ItemActionsBinding extends ViewDataBinding {
    protected ItemScreen.Entry.Action item;
    protected ActionHandler preferences;
    public final BoundCheckBox shortcutView;
    public final PropertyView propertyView;
    public final BoundTextView firstView;
    public final BoundTextView secondView;

    public abstract void setItem(ItemScreen.Entry.Action action);

    public abstract void setPreferences(ActionHandler handler);

    protected ItemActionsBinding(Object obj, View view, BoundCheckBox checkBox, PropertyView lineBreakBinding, BoundTextView textView, BoundTextView textView2) {
        super(obj, view, 0);
        this.shortcutView = checkBox;
        this.propertyView = lineBreakBinding;
        this.firstView = textView;
        this.secondView = textView2;
    }
}
