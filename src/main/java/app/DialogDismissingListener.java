/*
 * Done callback that calls ResolutionHost.clearResolution for the resolution's owner, then
 * dismisses the dialog only if it is still showing.
 */
package app;

import android.app.Dialog;

final class DialogDismissingListener extends DoneCallback {
   final ResolutionRunnable resolution;
   final Dialog dialog;

   @Override
   public final void onDone() {
      ResolutionHost.clearResolution(this.resolution.owner);
      if (this.dialog.isShowing()) {
         this.dialog.dismiss();
      }
   }

   DialogDismissingListener(ResolutionRunnable resolution, Dialog dialog) {
      this.resolution = resolution;
      this.dialog = dialog;
   }
}
