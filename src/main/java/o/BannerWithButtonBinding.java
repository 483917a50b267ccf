package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

/**
 * Abstract data binding for the promo banner with up to three buttons.
 */
public abstract class BannerWithButtonBinding extends ViewDataBinding {
  public final AspectRatioLayout aspectRatioLayout;

  public final TabContainer actionContainer;

  public final View bannerView;

  public final TabContainer imageContainer;

  public final ShortcutButton primaryButton;

  public final ShortcutButton secondaryButton;

  public final ShortcutButton tertiaryButton;

  public final TabContainer textContainer;

  private Overrides overrides;

  protected AEPromoBannerWithButtonPresenter presenter;

  private Space spacer;

  protected BannerWithButtonBinding(Object _bindingComponent, View _root, View bannerView,
      AspectRatioLayout aspectRatioLayout, Overrides overrides, ShortcutButton primaryButton,
      ShortcutButton secondaryButton, ShortcutButton tertiaryButton, Space spacer,
      TabContainer imageContainer, TabContainer textContainer, TabContainer actionContainer) {
    // The zero tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
    this.aspectRatioLayout = aspectRatioLayout;
    // The overrides and spacer views are held privately; subclasses cannot reach them.
    this.overrides = overrides;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.spacer = spacer;
    this.imageContainer = imageContainer;
    this.textContainer = textContainer;
    this.actionContainer = actionContainer;
  }
}
