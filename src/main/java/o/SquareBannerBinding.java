package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

/**
 * Abstract data binding for the square promo banner; the presenter is exposed as a protected field
 * for subclasses.
 */
public abstract class SquareBannerBinding extends ViewDataBinding {
  public final Space bottomSpacer;

  public final TabContainer actionContainer;

  public final TabContainer imageContainer;

  public final TabContainer footerContainer;

  public final TabContainer textContainer;

  public final ShortcutButton primaryButton;

  public final ShortcutButton secondaryButton;

  public final Space topSpacer;

  protected AEPromoBannerSquarePresenter presenter;

  protected SquareBannerBinding(Object _bindingComponent, View _root, ShortcutButton primaryButton,
      ShortcutButton secondaryButton, Space topSpacer, Space bottomSpacer,
      TabContainer imageContainer, TabContainer textContainer, TabContainer actionContainer,
      TabContainer footerContainer) {
    // The zero tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    // Parameters arrive in a different order than the fields are declared, so match by name, not
    // by position.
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
