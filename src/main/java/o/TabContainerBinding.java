/*
 * Abstract data-binding holder for a layout whose one exposed view is a TextView, registering no
 * local fields.
 */
package o;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabContainerBinding extends ViewDataBinding {
    public final TextView tabContainer;

    protected TabContainerBinding(Object obj, View view, TextView tabContainer) {
        super(obj, view, 0);
        this.tabContainer = tabContainer;
    }
}
