/*
 * Keeps the promo-banner-with-button views as final fields, each set once by the protected
 * constructor from its argument. The presenter whose element they show is not a constructor
 * argument and starts null. No setter for it is declared here, so nothing in this class fills it.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the promo banner with button's binding (app.PromoBannerWithButtonBindingImpl): its card,
 * button, images and texts, and the presenter whose element they show.
 */
public abstract class PromoBannerWithButtonBinding extends ViewDataBinding {
    public final View separatorView;
    /**
     * The button the banner's button action belongs to; its click goes through the presenter.
     */
    public final BannerButton primaryButton;
    public final CardLayout card;
    public final RemoteImageView overlayImageView;
    public final RemoteImageView iconImageView;
    public final RemoteImageView backgroundImageView;
    public final Space spaceBottomStart;
    public final TemplateTextView subtitleText;
    public final TemplateTextView descriptionText;
    public final TemplateTextView headlineText;
    /**
     * Null until set from outside this class; its element may itself be null.
     */
    protected PromoBannerElementPresenter presenter;

    protected PromoBannerWithButtonBinding(Object bindingComponent, View root, View separatorView,
            BannerButton primaryButton, CardLayout card, RemoteImageView overlayImageView,
            RemoteImageView iconImageView, RemoteImageView backgroundImageView, Space spaceBottomStart,
            TemplateTextView subtitleText, TemplateTextView descriptionText, TemplateTextView headlineText) {
        // With 0 observed fields the binding does not rebind on its own when the banner's data
        // changes.
        super(bindingComponent, root, 0);
        this.separatorView = separatorView;
        this.primaryButton = primaryButton;
        this.card = card;
        this.overlayImageView = overlayImageView;
        this.iconImageView = iconImageView;
        this.backgroundImageView = backgroundImageView;
        this.spaceBottomStart = spaceBottomStart;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.headlineText = headlineText;
    }
}
