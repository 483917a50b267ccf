/*
 * Runs queued checks of Google Play services availability against the application context and
 * posts an error notification when the user can resolve the problem. Message code 1 triggers the
 * check, and any other code is only logged as a warning.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import com.google.android.gms.common.GoogleApiAvailability;

public final class AvailabilityHandler extends Handler {
  final GoogleApiAvailability availability;
  private final Context appContext;

  public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
    // Use the current thread's looper, or the main looper if this thread has none.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.availability = availability;
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(appContext);
        // A result the user cannot resolve, such as success, falls through without a notification.
        if (availability.isUserResolvableError(isGooglePlayServicesAvailable)) {
          availability.showErrorNotification(appContext, isGooglePlayServicesAvailable);
          return;
        }
        return;
      default:
        Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
    }
  }
}
