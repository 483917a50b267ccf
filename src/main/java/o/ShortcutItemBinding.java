package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutItemBinding extends ViewDataBinding {
    public final ItemInvoker itemInvoker;
    public final Shortcut shortcut;

    protected ShortcutItemBinding(Object obj, View view, Shortcut shortcut, ItemInvoker itemInvoker) {
        super(obj, view, 0);
        this.shortcut = shortcut;
        this.itemInvoker = itemInvoker;
    }

    /**
     * Runs BindingInit first. viewGroup is passed but attach is false, so the caller must add the
     * returned view.
     */
    public static ShortcutItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInit.init();
        return (ShortcutItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558801, viewGroup, false, null);
    }
}
