/*
 * Holds typed references to the views of a data-bound promo banner layout with three buttons, so
 * binding code and the presenter reach each view without lookups. The constructor only stores the
 * views it receives, and the 0 passed to ViewDataBinding tells it that no observable fields are
 * tracked.
 */
package o;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class BannerWithButtonBinding extends ViewDataBinding {
  public final View aspectRatioLayout;

  public final TextView actionContainer;

  public final View bannerView;

  public final TextView imageContainer;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final TextView textContainer;

  private View overrides;

  /**
   * Presenter backing the layout's bindings; nothing shown here assigns it.
   */
  protected AEPromoBannerWithButtonPresenter presenter;

  private Space spacer;

  protected BannerWithButtonBinding(Object _bindingComponent, View _root, View bannerView,
      View aspectRatioLayout, View overrides, Button primaryButton,
      Button secondaryButton, Button tertiaryButton, Space spacer,
      TextView imageContainer, TextView textContainer, TextView actionContainer) {
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
    this.aspectRatioLayout = aspectRatioLayout;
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
