/*
 * Abstract data-binding holder for a layout with two views that registers no local fields. inflate
 * builds it from a fixed layout resource, using the given parent for layout parameters without
 * attaching to it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutItemBinding extends ViewDataBinding {
    public final View itemInvoker;
    public final View shortcut;

    protected ShortcutItemBinding(Object obj, View view, View shortcut, View itemInvoker) {
        super(obj, view, 0);
        this.shortcut = shortcut;
        this.itemInvoker = itemInvoker;
    }

    public static ShortcutItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ShortcutItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558801, viewGroup, false, null);
    }
}
