/*
 * Data-binding base for a fragment layout. It exposes the button, the title, subtitle and footer
 * text views, the icon and the indicator as public final fields, and it leaves binding a ViewState
 * to subclasses.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView subtitleContainer;

  public final View indicator;

  public final TextView titleContainer;

  public final ImageView iconView;

  public final TextView footerContainer;

  /**
   * Subclasses hold the state here, because this base never assigns it.
   */
  protected ViewState viewState;

  protected FragmentBinding(Object _bindingComponent, View _root,
      Button actionButton, TextView titleContainer, TextView subtitleContainer,
      ImageView iconView, View indicator, TextView footerContainer) {
    // The third argument 0 is the local field count given to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleContainer = titleContainer;
    this.subtitleContainer = subtitleContainer;
    this.iconView = iconView;
    this.indicator = indicator;
    this.footerContainer = footerContainer;
  }

  /**
   * Implementations receive the state to show and decide how it reaches the views.
   */
  public abstract void bindViewState(ViewState viewState);
}
