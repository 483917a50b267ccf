/*
 * Abstract data-binding holder whose static inflate builds the concrete subclass from one layout
 * resource, with the children reached through the four public fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two ShortcutItemBinding and two TabContainerBinding children. All four are final and are
 * assigned only in the constructor.
 */
public abstract class SessionBinding extends ViewDataBinding {
    public final ShortcutItemBinding firstShortcut;
    public final ShortcutItemBinding secondShortcut;
    public final TabContainerBinding firstContainer;
    public final TabContainerBinding secondContainer;

    protected SessionBinding(Object object, View root,
                             ShortcutItemBinding firstShortcut, ShortcutItemBinding secondShortcut,
                             TabContainerBinding firstContainer, TabContainerBinding secondContainer) {
        // No observable local fields are registered with ViewDataBinding.
        super(object, root, 0);
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }

    public static SessionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller adds the returned root to parent itself, and null
        // is passed as the component instead of the value fetched on the line above.
        return (SessionBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, parent, false, null);
    }
}
