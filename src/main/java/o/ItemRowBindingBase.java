package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_row (o.ItemRowBinding): a start image, a title, details and an end image. */
public abstract class ItemRowBindingBase extends ViewDataBinding {
    public final BindingImageView imgEnd;
    public final BindingImageView imgStart;
    public final BindingTextView textDetails;
    public final BindingTextView textTitle;

    protected ItemRowBindingBase(Object bindingComponent, View root, BindingImageView imgEnd,
            BindingImageView imgStart, BindingTextView textDetails, BindingTextView textTitle) {
        super(bindingComponent, root, 0);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.textDetails = textDetails;
        this.textTitle = textTitle;
    }
}
