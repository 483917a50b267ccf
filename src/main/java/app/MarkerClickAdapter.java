/*
 * Adapts marker click events by wrapping each MarkerHandle in a Marker and forwarding it to the
 * held ClickListener, returning that listener's result. The holder argument is not stored.
 */
package app;

import com.google.android.gms.maps.model.Marker;

public final class MarkerClickAdapter extends MarkerListenerBase {
   final MarkerListenerHolder.ClickListener listener;

   public MarkerClickAdapter(MarkerListenerHolder holder, MarkerListenerHolder.ClickListener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public final boolean onMarkerClick(MarkerHandle handle) {
      // A new Marker is built per click, so repeated clicks on one handle yield distinct wrapper
      // objects.
      Marker marker = new Marker(handle);
      return this.listener.onMarkerClick(marker);
   }
}
