/*
 * Wraps one boolean entry in the SharedPreferences supplied by a PreferenceStore and keeps an
 * in-memory copy of it. get reads the stored value, or the default, only on its first call and
 * returns the cached copy after that. set writes through an editor with apply and updates the
 * cached copy.
 */
package app;

import android.content.SharedPreferences;

/**
 * Defines a boolean shared preference.
 *
 * <p>{@linkplain #storage prefs-storage}
 */
public final class BooleanPreference
{
    private final String key;
    private final boolean defaultValue;
    private boolean loaded;
    private boolean cachedValue;

    final PreferenceStore storage;

    public BooleanPreference(PreferenceStore storage, String key, boolean defaultValue)
    {
        this.storage = storage;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get()
    {
        if (!loaded) {
            loaded = true;
            final SharedPreferences prefs = storage.getPreferences();
            cachedValue = prefs.getBoolean(key, defaultValue);
        }
        return cachedValue;
    }

    public final void set(boolean value)
    {
        final SharedPreferences prefs = storage.getPreferences();
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
        // set leaves loaded untouched, so if get has not run yet, its first call still reads from
        // the preferences.
        cachedValue = value;
    }
}
