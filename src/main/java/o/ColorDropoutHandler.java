/*
 * Forwards every observed state change to ColorDropout, together with the stored callback and the
 * holder that changed.
 */
package o;

public final class ColorDropoutHandler implements StateHolder.StateListener {
   private CharAlternatives.Callback callback;

   public ColorDropoutHandler(CharAlternatives.Callback callback) {
      this.callback = callback;
   }

   @Override
   public final void onStateChanged(StateHolder holder, State previous, State current) {
      ColorDropout.notifyStateChanged(this.callback, holder);
   }
}
