package o;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Utility class for creating compatible PendingIntent flags.
 */
public final class PendingIntentFlags {

  /**
   * @see PendingIntent#FLAG_MUTABLE
   */
  public static final int MUTABLE_FLAG =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
