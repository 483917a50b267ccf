package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a generated data-binding class of the menu layout; subclasses bind a Drawer into the
 * views passed to the constructor.
 */
public abstract class MenuBinding extends ViewDataBinding {
  public final TabContainer headerContainer;

  public final ActionButton actionButton;

  public final Indicator indicator;

  private ImageView iconView;

  private TabContainer bodyContainer;

  private TabContainer footerContainer;

  private TabContainer overlayContainer;

  protected Drawer drawer;

  protected MenuBinding(Object _bindingComponent, View _root,
      TabContainer headerContainer, ImageView iconView, TabContainer bodyContainer,
      ActionButton actionButton, Indicator indicator, TabContainer footerContainer,
      TabContainer overlayContainer) {
    // The 0 is the local field count, so no observable fields are tracked here.
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.bodyContainer = bodyContainer;
    this.actionButton = actionButton;
    this.indicator = indicator;
    this.footerContainer = footerContainer;
    this.overlayContainer = overlayContainer;
  }

  public abstract void bindDrawer(Drawer drawer);
}
