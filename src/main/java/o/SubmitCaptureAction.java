/*
 * Adds a completion-bound callback to the holder's list and returns a fixed label.
 */
package o;

public final class SubmitCaptureAction implements hasTimeZone.IconCompatParcelizer {
   public final setHorizontalGravity.write owner;
   public final onActivityPostCreated.write callbackHolder;

   public SubmitCaptureAction(setHorizontalGravity.write owner, onActivityPostCreated.write callbackHolder) {
      this.owner = owner;
      this.callbackHolder = callbackHolder;
   }

   @Override
   public final Object read(hasTimeZone.read completion) {
      setHorizontalGravity.write owner = this.owner;
      onActivityPostCreated.write holder = this.callbackHolder;
      // Each call builds a new callback that pairs the owner with this completion.
      setHorizontalGravity$write$4 callback = new setHorizontalGravity$write$4(owner, completion);
      // The `contains` check skips a callback equal to one already listed, so equal callbacks are
      // not added twice.
      if (!holder.RemoteActionCompatParcelizer.contains(callback)) {
         holder.RemoteActionCompatParcelizer.add(callback);
      }

      // The returned value is the constant label `"submitStillCapture"`, not a capture result.
      return "submitStillCapture";
   }
}
