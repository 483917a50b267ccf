/*
 * A click listener that forwards every click to ClickTarget.handleClick with the target given at
 * construction, whichever view was clicked.
 */
package o;

import android.view.View;

public final class AnalyticsConnectorRegistrar implements View.OnClickListener {
   private ClickTarget target;

   public AnalyticsConnectorRegistrar(ClickTarget target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      ClickTarget.handleClick(this.target);
   }
}
