/*
 * Runtime checks of the device SDK level against Android S and O.
 */
package app;

import android.os.Build;

public final class BuildUtils {
  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }
}
