/*
 * A Runnable that asks the held NavigationIconView to refresh, passing the view itself as the
 * argument.
 */
package o;

public final class NavigationIconRunnable implements Runnable {
  public final NavigationIconView icon;

  @Override
  public final void run() {
    NavigationIconView view = this.icon;
    view.refresh(view);
  }

  public NavigationIconRunnable(NavigationIconView icon) {
    this.icon = icon;
  }
}
