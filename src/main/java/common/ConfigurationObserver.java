/*
 * Defines paired methods to register and unregister Consumer listeners that receive Android
 * Configuration objects.
 */
package common;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationObserver {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
