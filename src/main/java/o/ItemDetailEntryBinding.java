/*
 * Abstract binding that exposes the title TextView and holds an ItemScreen.Entry.Detail view
 * model, which subclasses set through setViewModel and render on rebind.
 */
package o;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailEntryBinding extends ViewDataBinding {
    public final TextView titleView;
    protected ItemScreen.Entry.Detail viewModel;

    public abstract void setViewModel(ItemScreen.Entry.Detail viewModel);

    protected ItemDetailEntryBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
