/*
 * Abstract base for a row binding. It holds the row's views (two labels, an icon, a content layout
 * and a root layout) and the bound item model, and subclasses supply setItemReceiver.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowLayoutBinding extends ViewDataBinding {
    public final RootLayout feature;
    public final ContentLayout destruct;
    public final LabelView leftContainer;
    public final LabelView rightContainer;
    protected ItemModel itemReceiver;
    public final IconView shortcut;

    protected ItemRowLayoutBinding(Object bindingComponent, View view, LabelView leftContainer, IconView shortcut, ContentLayout destruct, RootLayout feature, LabelView rightContainer) {
        // Passes 0 as the count of observed local fields, so the base binding watches no
        // observable fields.
        super(bindingComponent, view, 0);
        this.leftContainer = leftContainer;
        this.shortcut = shortcut;
        this.destruct = destruct;
        this.feature = feature;
        this.rightContainer = rightContainer;
    }

    public abstract void setItemReceiver(ItemModel item);
}
