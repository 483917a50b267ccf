package common;

import android.content.res.Configuration;

/**
 * Lets callers subscribe and unsubscribe listeners that receive Configuration values.
 */
public interface ConfigurationObserver {
    void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
