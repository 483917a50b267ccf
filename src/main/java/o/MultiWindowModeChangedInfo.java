/*
 * Records a change of multi-window mode: the new enabled state and, when one is supplied, the
 * configuration that came with it.
 */
package o;

import android.content.res.Configuration;

public final class MultiWindowModeChangedInfo {
  public final boolean enabled;
  private final Configuration configuration;
    /**
     * This form leaves the configuration null.
     */
    public MultiWindowModeChangedInfo(boolean enabled) {
    this.enabled = enabled;
    this.configuration = null;
  }
    public MultiWindowModeChangedInfo(boolean enabled, Configuration configuration) {
    this.enabled = enabled;
    this.configuration = configuration;
  }
}
