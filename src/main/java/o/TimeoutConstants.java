/*
 * Holds a shared timeout of three minutes, which is 180000 milliseconds.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {

  public static final long TIMEOUT = TimeUnit.MINUTES.toMillis(3);
}
