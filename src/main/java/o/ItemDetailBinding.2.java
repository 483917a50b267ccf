package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title view. The subclass also holds the subtitle view and writes both from the view
 * model.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public final BoundTextView titleView;
    protected ItemScreen.Entry.Detail viewModel;

    public abstract void setViewModel(ItemScreen.Entry.Detail viewModel);

    protected ItemDetailBinding(Object obj, View view, BoundTextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
