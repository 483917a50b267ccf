/*
 * Abstract binding base exposing a RecyclerView and a TextView from one layout, with a static
 * inflate that builds the binding without attaching it to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePickerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView tabContainer;

    protected BasePickerBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, TextView tabContainerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.tabContainer = tabContainerView;
    }

    public static BasePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the layout's generated binding does not extend
        // BasePickerBinding; a null component is passed.
        return (BasePickerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558496, viewGroup, false, null);
    }
}
