/*
 * Holds the square promo banner's views for data binding: two images, each with a space, four text
 * views, and the presenter that a subclass binds them to. The constructor only stores the views it
 * is handed and passes the root to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;
import o.ContentTextView;

/** Base of the square promo banner's binding (app.PromoBannerSquareBinding): its optional images, their spaces, its texts and presenter. */
public abstract class AbstractPromoBannerSquareBinding extends ViewDataBinding {
    public final ContentImageView primaryImage;
    public final ContentImageView secondaryImage;
    public final Space primaryImageSpace;
    public final Space secondaryImageSpace;
    public final ContentTextView titleText;
    public final ContentTextView subtitleText;
    public final ContentTextView descriptionText;
    public final ContentTextView labelText;
    /**
     * This class has no setter for it, so a subclass fills it and reads it.
     */
    protected AEPromoBannerSquarePresenter presenter;

    protected AbstractPromoBannerSquareBinding(DataBindingComponent bindingComponent, View root,
            ContentImageView primaryImage, ContentImageView secondaryImage, Space primaryImageSpace,
            Space secondaryImageSpace, ContentTextView titleText, ContentTextView subtitleText,
            ContentTextView descriptionText, ContentTextView labelText) {
        // The zero is the number of observable fields this binding tracks, so none are registered.
        super(bindingComponent, root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.primaryImageSpace = primaryImageSpace;
        this.secondaryImageSpace = secondaryImageSpace;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
    }
}
