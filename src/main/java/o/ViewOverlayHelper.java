/*
 * Implements the overlay callbacks on a host ViewGroup's overlay, so added views are drawn on the
 * host without joining its layout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewOverlayHelper implements OverlayCallbacks {

  private final ViewGroupOverlay overlay;

  ViewOverlayHelper(ViewGroup hostView) {
    // The overlay is fetched once here and reused for every add and remove.
    overlay = hostView.getOverlay();
  }

  @Override
  public void add(View overlayView) {
    overlay.add(overlayView);
  }

  @Override
  public void remove(View overlayView) {
    overlay.remove(overlayView);
  }
}
