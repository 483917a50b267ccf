/*
 * Data-binding base for a menu layout. It exposes the header, the action button and the indicator
 * publicly and keeps the icon, body, footer and overlay views private. Subclasses bind a Drawer.
 */
package app;

import android.widget.Button;
import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {
  public final TextView headerContainer;

  public final Button actionButton;

  public final View indicator;

  /**
   * These four views are private, unlike the public fields above, so only this class reaches them.
   */
  private ImageView iconView;

  private TextView bodyContainer;

  private TextView footerContainer;

  private TextView overlayContainer;

  /**
   * Subclasses hold the drawer here, because this base never assigns it.
   */
  protected Drawer drawer;

  protected MenuBinding(Object _bindingComponent, View _root,
      TextView headerContainer, ImageView iconView, TextView bodyContainer,
      Button actionButton, View indicator, TextView footerContainer,
      TextView overlayContainer) {
    // The third argument 0 is the local field count given to ViewDataBinding.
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
