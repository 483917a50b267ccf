/*
 * Keeps the compact promo banner's views as final fields, each set once in the protected
 * constructor from its argument. A TemplateBindings instance is created alongside each binding
 * rather than passed in. The presenter field starts null and no setter is declared in this class.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;

/** Base of the compact promo banner's binding (app.PromoBannerCompactBindingImpl): its views, presenter and binding adapters. */
public abstract class PromoBannerCompactBinding extends ViewDataBinding {
    public final IconView actionButton;
    public final ContainerLayout container;
    public final IconView iconView;
    public final IconView imageView;
    public final CardLayout bannerView;
    public final Space indicatorView;
    public final Space spaceIconText;
    public final Space spaceStart;
    public final LabelView subtitleView;
    public final LabelView titleView;
    /**
     * Created with each binding and final, so every banner has its own instance and none is shared
     * between rows.
     */
    protected final TemplateBindings templateImageInstance = new TemplateBindings();
    /**
     * Starts null; this class declares no setter for it.
     */
    protected AEPromoBannerCompactPresenter presenter;

    protected PromoBannerCompactBinding(DataBindingComponent bindingComponent, View root, IconView actionButton,
            ContainerLayout container, IconView iconView, IconView imageView, CardLayout bannerView,
            Space indicatorView, Space spaceIconText, Space spaceStart, LabelView subtitleView, LabelView titleView) {
        // The 0 means the binding observes no fields, so changes to the presenter's data do not
        // trigger a rebind by themselves.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.imageView = imageView;
        this.bannerView = bannerView;
        this.indicatorView = indicatorView;
        this.spaceIconText = spaceIconText;
        this.spaceStart = spaceStart;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
