package app

import android.content.Context

/** Tracks a tap on a screen's button (its name, in the page type [section]). */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context?, buttonName: String, section: String?) {
        AnalyticsEventDispatcher.trackButton(context, buttonName, section)
    }
}
