/*
 * Holds the views of a promo banner with a button and the presenter its subclass binds; the
 * binding work of ViewDataBinding is left to that subclass.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.CardLayout;
import o.ButtonView;
import o.IconView;
import o.LabelView;

/**
 * Base of the promo banner with button's binding (common.PromoBannerWithButtonBindingImpl): its button,
 * card, images and texts, and its presenter.
 */
public abstract class PromoBannerWithButtonBinding extends ViewDataBinding {
    public final ButtonView button;
    public final CardLayout card;
    public final IconView overflowImage;
    public final IconView image;
    public final LabelView tagText;
    public final LabelView titleText;
    public final LabelView descriptionText;
    /**
     * Protected so the subclass can store the presenter it is given and read it when binding.
     */
    protected PromoBannerPresenter presenter;

    protected PromoBannerWithButtonBinding(DataBindingComponent bindingComponent, View root, ButtonView button,
            CardLayout card, IconView overflowImage, IconView image, LabelView tagText, LabelView titleText,
            LabelView descriptionText) {
        // A local field count of 0 means the binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.button = button;
        this.card = card;
        this.overflowImage = overflowImage;
        this.image = image;
        this.tagText = tagText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
