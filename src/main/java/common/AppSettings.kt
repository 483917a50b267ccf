/*
 * Reads and writes app settings through the application's preference store, using fixed keys for
 * the language, the screen-enter count and a default long key. setValue also drives the fast-check
 * widget. After saving, it pushes account changes to the widget and updates or disables the widget
 * according to the enabled flag.
 */
package common

import android.content.Context
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget

/**
 * A [NavigationStack] that forwards its calls to a [PreferenceStore]
 * returned by a [AppComponent].
 */
open class AppSettings(
    protected val context: Context
) : NavigationStack {

    companion object

    /**
     * The application context must implement AppComponent, otherwise this cast throws while the
     * object is being constructed.
     */
    protected val preferences: PreferenceStore =
        (context.applicationContext as AppComponent).preferences()

    final override val customLanguage: String?
        get() = preferences.getString("Custom.Language", null)

    final override val isLanguageSet: Boolean
        get() = preferences.getBoolean("LanguageSet", false)

    final override fun clearCustomLanguage() {
        preferences.edit().remove("Custom.Language").apply()
    }

    final override fun markLanguageSet() {
        preferences.edit().putBoolean("LanguageSet", true).apply()
    }

    final override fun getLong(key: String?): Long {
        return preferences.getLong(key ?: "preloginBgLastUpdated", 0)
    }

    final override fun setLong(key: String?, value: Long) {
        preferences.run {
            edit().putLong(key ?: "preloginBgLastUpdated", value).apply()
        }
    }

    final override fun getScreenEnterCount(): Int {
        return preferences.getInt("numberOfScreenEnters", 0)
    }

    final override fun setScreenEnterCount(count: Int) {
        preferences.run {
            edit().putInt("numberOfScreenEnters", count).apply()
        }
    }

    final override fun getKeyValue(key: String): KeyValue {
        return KeyValue(key, preferences.getString(key, null))
    }

    /**
     * When the store has no string, this falls back to Entity.read with the persistData name and
     * decodes those bytes as UTF-8; it gives null when both return nothing.
     */
    final override fun getPersistedString(key: String): String? = preferences.getString(key, null) ?: Entity.read(context, key, "persistData")?.let {
        String(it, Charsets.UTF_8)
    }

    override fun setValue(key: String, value: String?) {
        preferences.edit().also {
            // Null and empty values both delete the key, and clearing widget accounts also drops
            // FAST_CHECK_DATA in the same edit.
            if (value.isNullOrEmpty()) {
                it.remove(key)
                if (key == "settings/widgetAccounts") {
                    it.remove("FAST_CHECK_DATA")
                }
            } else it.putString(key, value)
        }.apply()

        if (key == "settings/widgetAccounts") {
            FastCheckWidget.saveAccounts(context, KeyValue(key, value))
            if (value.isNullOrEmpty()) {
                FastCheckWidget.update(context)
            }
        } else if (key == "settings/widgetEnabled") {
            // Only a case-insensitive "true" updates the widget; null or any other value disables
            // it.
            if (value.equals("true", ignoreCase = true)) {
                FastCheckWidget.update(context)
            } else {
                FastCheckWidget.disable(context)
            }
        }
    }
}
