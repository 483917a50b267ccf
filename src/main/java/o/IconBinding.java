/*
 * Abstract binding that holds an ItemScreen.Entry.Icon variable, which subclasses render through
 * setIcon.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    protected ItemScreen.Entry.Icon icon;

    public abstract void setIcon(ItemScreen.Entry.Icon icon);

    protected IconBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
