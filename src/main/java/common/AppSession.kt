package common

import android.content.Context
import android.content.Intent
import android.location.Location

/** The user's session as the screens of [context] see it. */
class AppSession(private val context: Context) {

    /** Keeps the device's location for the screens that show places near the user. */
    fun updateLocation(location: Location) {
        MainApplication.from(context).location = location
    }

    /** Opens the default screen: home with a session of the bank, else the login. */
    fun showDefaultScreen() {
        val app = MainApplication.from(context)
        val screen = if (app.hasSession()) app.screens().homeActivity() else app.screens().loginActivityClass()
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
