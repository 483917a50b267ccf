package o

import android.content.SharedPreferences
import common.MainApplication

/** The app's own settings store (the application's default shared preferences). */
object AppSharedPreferences {

    @JvmStatic
    fun getInstance(application: MainApplication): SharedPreferences = application.preferences()
}
