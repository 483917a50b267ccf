/*
 * Records that notification proxying was set up, and sets or clears the app's notification
 * delegate to match the enabled flag. It acts only when the calling uid is this app's own uid. The
 * callback's task is completed with a null result in every case.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

public final class ProxyNotificationUpdate implements Runnable {
  private Context context;
  private boolean enabled;
  private TaskSource callback;

  public ProxyNotificationUpdate(Context context, boolean enabled, TaskSource callback) {
    this.context = context;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Context applicationContext = this.context;
    boolean isNotificationProxyEnabled = this.enabled;
    TaskSource result = this.callback;

    try {
      // Only act when the caller is this app itself
      if (Binder.getCallingUid() == applicationContext.getApplicationInfo().uid) {
        Context androidApplicationContext = applicationContext.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        Context androidContext = androidApplicationContext != null ? androidApplicationContext : applicationContext;

        // The flag is stored under proxy_notification_initialized in the
        // "com.google.firebase.messaging" preferences, in private mode 0.
        SharedPreferences.Editor editor = androidContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
        editor.putBoolean("proxy_notification_initialized", true);
        editor.apply();
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(NotificationManager.class);
        if (isNotificationProxyEnabled) {
          notificationManager.setNotificationDelegate("com.google.android.gms");
        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
          notificationManager.setNotificationDelegate((String) null);
        }
      }
    } finally {
      // This runs on a uid mismatch and on exceptions too, so anything waiting on the task always
      // sees it complete.
      result.task.setResult((Object) null);
    }

  }
}
