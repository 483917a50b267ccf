package app;

import android.content.res.Configuration;

// Hands configuration changes on to the target while it is active.
public final class ConfigurationConsumer implements ObjectConsumer {

  public final ConfigurationTarget tree;

  public ConfigurationConsumer(ConfigurationTarget tree) {
    this.tree = tree;
  }

  @Override
  public final void accept(Object obj) {
    ConfigurationTarget target = this.tree;
    // Throws ClassCastException if anything other than a Configuration is passed.
    Configuration configuration = (Configuration) obj;
    // Changes that arrive while the target is inactive are dropped, not queued.
    if (target.isActive()) {
      target.dispatchConfiguration(configuration, false);
    }
  }

}
