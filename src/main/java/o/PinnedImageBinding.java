package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The one-layout base of o.PinnedImageBindingImpl: an image with a text under a pinned header. It
 * holds the looked-up views and the model; variables are set through {@link #setVariable(int, Object)}.
 */
public abstract class PinnedImageBinding extends ViewDataBinding {
    public final ArrowImageView arrow;
    public final RootConstraintLayout pinnedHeader;
    public final LinearLayout scrollContainer;
    public final ScrollContainerView scrollView;
    public final PlainTextView textView;
    public final ImageView imageView;
    protected PinnedImageModel model;

    protected PinnedImageBinding(Object bindingComponent, View root, ArrowImageView arrow,
            RootConstraintLayout pinnedHeader, LinearLayout scrollContainer, ScrollContainerView scrollView,
            PlainTextView textView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.pinnedHeader = pinnedHeader;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.textView = textView;
        this.imageView = imageView;
    }

    /** Sets the model the binding shows. */
    public abstract void setModel(PinnedImageModel model);
}
