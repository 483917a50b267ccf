/*
 * Callbacks for adding a view to an overlay and removing it.
 */
package o;

import android.view.View;

interface OverlayCallbacks {
  void add(View overlayView);

  void remove(View overlayView);
}
