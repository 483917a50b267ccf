package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a generated data-binding class of the fragment layout; subclasses bind a ViewState into
 * the views passed to the constructor.
 */
public abstract class FragmentBinding extends ViewDataBinding {
  public final ActionButton actionButton;

  public final TabContainer subtitleContainer;

  public final Indicator indicator;

  private TabContainer titleContainer;

  private ImageView iconView;

  private TabContainer footerContainer;

  protected ViewState viewState;

  protected FragmentBinding(Object _bindingComponent, View _root,
      ActionButton actionButton, TabContainer titleContainer, TabContainer subtitleContainer,
      ImageView iconView, Indicator indicator, TabContainer footerContainer) {
    // The 0 is the local field count, so the base class tracks no observable fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleContainer = titleContainer;
    this.subtitleContainer = subtitleContainer;
    this.iconView = iconView;
    this.indicator = indicator;
    this.footerContainer = footerContainer;
  }

  public abstract void bindViewState(ViewState viewState);
}
