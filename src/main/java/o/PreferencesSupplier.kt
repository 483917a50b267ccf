package o

import android.content.ContextWrapper
import android.content.SharedPreferences

/**
 * Supplies the SharedPreferences obtained for the host context.
 * Function type: () -> SharedPreferences
 */
internal class PreferencesSupplier(
    private val host: AppearanceHost
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        // The host must be a ContextWrapper, or this cast throws.
        val preferences: PreferencesStore = PreferencesStore.from(host as ContextWrapper)
        // The store must also be SharedPreferences for this cast to succeed.
        return preferences as SharedPreferences
    }
}
