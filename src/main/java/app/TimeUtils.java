/*
 * Converts milliseconds to truncated seconds and passes -1 through, so 2500 gives 2.
 */
package app;

public final class TimeUtils {
  public static int toSeconds(int timeInMillis) {
    return timeInMillis == -1 ? -1 : timeInMillis / 1000;
  }
}
