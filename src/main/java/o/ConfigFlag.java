/*
 * Holds an immutable boolean flag, optionally paired with an Android Configuration that the
 * one-argument constructor leaves null.
 */
package o;

import android.content.res.Configuration;

public final class ConfigFlag {
    public final boolean flag;
    private final Configuration configuration;

    public ConfigFlag(boolean isEnabled) {
        this.flag = isEnabled;
        this.configuration = null;
    }


    public ConfigFlag(boolean isEnabled, Configuration configuration) {
        this.flag = isEnabled;
        this.configuration = configuration;
    }

}
