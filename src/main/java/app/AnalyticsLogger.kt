package app

import android.content.Context

/** Tracks a tap on a screen's button (its name, in the page type [section]), and a step a screen reaches as a page. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(context: Context?, buttonName: String, section: String?) {
        AnalyticsEventDispatcher.trackButton(context, buttonName, section)
    }

    /** Tracks the step [pageName] a screen reaches (the order review's reject dialog) as a page of type [section]. */
    @JvmStatic
    fun logAction(context: Context?, pageName: String, section: String?) {
        AnalyticsEventDispatcher.trackPage(context, pageName, section)
    }
}
