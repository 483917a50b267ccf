/*
 * Supplies the app's SharedPreferences by calling AppSharedPreferences.getInstance on each
 * invocation.
 */
package o

import common.MainApplication

import android.content.SharedPreferences

internal class PreferencesProvider(private val application: MainApplication) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = AppSharedPreferences.getInstance(application)
}
