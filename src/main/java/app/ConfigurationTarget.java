package app;

import android.content.res.Configuration;

/** What app.ConfigurationConsumer hands configuration changes to while it is active. */
public interface ConfigurationTarget {
    boolean isActive();

    void dispatchConfiguration(Configuration configuration, boolean recursive);
}
