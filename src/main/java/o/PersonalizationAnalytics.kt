package o

import android.content.Context
import app.CrashlyticsLogger

/** Logs a message of the push authorization flow to the crash reporter's log. */
object PersonalizationAnalytics {
    @JvmStatic
    fun log(context: Context, message: String) {
        CrashlyticsLogger.log(message)
    }
}
