/*
 * Data binding base for layouts whose root is a LinearLayout, kept in the public layout field; it
 * observes no fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout layout;

    protected LinearLayoutBindingBase(Object component, View root, LinearLayout layout) {
        super(component, root, 0);
        this.layout = layout;
    }
}
