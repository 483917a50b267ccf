/*
 * Turns an Android dialog button click into a call to ActionHost.handleDialogClick with the stored
 * host; the dialog and the button that was clicked are not passed on.
 */
package app;

import android.content.DialogInterface;

public final class ActionHostDialogClickListener implements DialogInterface.OnClickListener {
   private ActionHost host;

   public ActionHostDialogClickListener(ActionHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ActionHost.handleDialogClick(this.host);
   }
}
