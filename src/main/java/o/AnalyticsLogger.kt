package o

import android.content.Context
import app.AnalyticsEventDispatcher

/** Tracks a tap or a turn on a screen (its name, in the page type [section]). */
object AnalyticsLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(context: Context?, name: String, section: String? = null) {
        AnalyticsEventDispatcher.trackButton(context, name, section)
    }

    @JvmStatic
    fun log(context: Context?, name: String, section: String?) = logEvent(context, name, section)
}
