/*
 * Data-binding base that holds the views of a tab: two image views, two text views and a root
 * layout. It also keeps a protected signal variable that this class never assigns, left for
 * subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutTabBinding extends ViewDataBinding {
    public final RootConstraintLayout property;
    public final PlainTextView tabContainerPrimary;
    public final PlainTextView tabContainerSecondary;
    public final PlainImageView shortcutPrimary;
    public final PlainImageView shortcutSecondary;

    protected getSignal signal;

    protected ShortcutTabBinding(Object obj, View view, PlainImageView shortcutOne, PlainImageView shortcutTwo, PlainTextView inputTextOne, PlainTextView inputTextTwo, RootConstraintLayout titleText) {
        // Zero tells ViewDataBinding that no observable local fields are tracked.
        super(obj, view, 0);
        this.shortcutPrimary = shortcutOne;
        this.shortcutSecondary = shortcutTwo;
        // The inputText parameters land in the tabContainer fields, and titleText lands in
        // property.
        this.tabContainerPrimary = inputTextOne;
        this.tabContainerSecondary = inputTextTwo;
        this.property = titleText;
    }

}
