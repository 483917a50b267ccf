/*
 * Forwards every view click to ActionHost.handleViewClick for the stored host; the clicked view is
 * not passed on.
 */
package app;

import android.view.View;

public final class ActionHostViewClickListener implements View.OnClickListener {
   private ActionHost host;

   public ActionHostViewClickListener(ActionHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      ActionHost.handleViewClick(this.host);
   }
}
