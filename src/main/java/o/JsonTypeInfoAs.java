/*
 * Static wrappers for the Notification.Action.Builder and Notification.Builder constructors. The
 * channel-id Builder constructor needs API 26. prepare and release do nothing.
 */
package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

public final class JsonTypeInfoAs {
  public static Notification.Action.Builder newActionBuilder (Icon icon, CharSequence title, PendingIntent intent) {
    return new Notification.Action.Builder(icon, title, intent);
  }

  public static Notification.Builder newNotificationBuilder (Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }
  public static void prepare () {
  }
  public static void release () {
  }
}
