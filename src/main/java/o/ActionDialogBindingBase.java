/*
 * Holds the views of an action dialog layout for binding subclasses: the layout container and four
 * text views, stored once by the constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the action dialog binding: its layout and the title, option title, description and action texts. */
public abstract class ActionDialogBindingBase extends ViewDataBinding {
    public final LinearLayout layoutView;
    public final TextView textAction;
    public final TextView textDescription;
    public final TextView textOptionTitle;
    public final TextView textTitle;

    protected ActionDialogBindingBase(Object bindingComponent, View root, LinearLayout layoutView, TextView textAction, TextView textDescription, TextView textOptionTitle, TextView textTitle) {
        // The 0 registers no observable fields with the base binding; subclasses see changes only
        // through what they bind themselves.
        super(bindingComponent, root, 0);
        this.layoutView = layoutView;
        this.textAction = textAction;
        this.textDescription = textDescription;
        this.textOptionTitle = textOptionTitle;
        this.textTitle = textTitle;
    }
}
