package o

import android.content.SharedPreferences

/**
 * The language the user chose for the app, kept in the app's settings under "Custom.Language"
 * (the key common/AppSettings reads it from); null while none is chosen.
 */
class LanguageStore(private val preferences: SharedPreferences) {
    fun getLanguage(): String? = preferences.getString(KEY, null)

    fun setLanguage(value: String) {
        preferences.edit().putString(KEY, value).apply()
    }

    companion object {
        private const val KEY = "Custom.Language"
    }
}
