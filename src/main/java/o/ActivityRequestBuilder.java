/*
 * Starts one activity request: startRequest wraps an ActivityRequestCall bound to this client in
 * an ApiCall tagged with the activity-request feature and method key 1567, then hands it to the
 * inherited executeCall.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class ActivityRequestBuilder extends ApiClientBase {
   @Override
   public final PendingTask<Void> startRequest() {
      return this.executeCall(
         ApiCall.builder()
            .setCall(new ActivityRequestCall(this))
            .setFeatures(ApiFeatures.ACTIVITY_REQUEST)
            .setMethodKey(1567)
            .build()
      );
   }

   public ActivityRequestBuilder(Activity activity) {
      super(activity);
   }

   public ActivityRequestBuilder(Context context) {
      super(context);
   }
}
