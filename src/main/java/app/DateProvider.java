package app;

import java.util.Date;

/**
 * Source of the current time.
 */
public interface DateProvider {
  Date now();
}
