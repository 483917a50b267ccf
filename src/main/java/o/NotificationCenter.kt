package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's notifications in the status bar. */
object NotificationCenter {

    /** Removes every notification the app shows ([command] is the "clear_notifications" command that asked for it). */
    @JvmStatic
    fun clearNotifications(command: AppCommand, context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
