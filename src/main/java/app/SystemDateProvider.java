/*
 * Shared DateProvider that answers a new Date holding the current system time on each call.
 */
package app;

import java.util.Date;

public final class SystemDateProvider implements DateProvider {
  public static final DateProvider INSTANCE = new SystemDateProvider();
  
  @Override
  public final Date now()
  {
    return new Date();
  }
}
