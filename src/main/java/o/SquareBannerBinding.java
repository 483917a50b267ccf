/*
 * Holds typed references to the views of a data-bound square promo banner: two buttons, spacers
 * above and below, and image, text, action and footer text views. The constructor stores each view
 * it receives and passes 0 to ViewDataBinding, so no observable fields are tracked.
 */
package o;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

public abstract class SquareBannerBinding extends ViewDataBinding {
  public final Space bottomSpacer;

  public final TextView actionContainer;

  public final TextView imageContainer;

  public final TextView footerContainer;

  public final TextView textContainer;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final Space topSpacer;

  /**
   * Presenter for the bindings; nothing shown here assigns it.
   */
  protected AEPromoBannerSquarePresenter presenter;

  protected SquareBannerBinding(Object _bindingComponent, View _root, Button primaryButton,
      Button secondaryButton, Space topSpacer, Space bottomSpacer,
      TextView imageContainer, TextView textContainer, TextView actionContainer,
      TextView footerContainer) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.imageContainer = imageContainer;
    this.textContainer = textContainer;
    this.actionContainer = actionContainer;
    this.footerContainer = footerContainer;
  }
}
