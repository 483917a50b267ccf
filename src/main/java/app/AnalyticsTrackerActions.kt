package app

/** An action under its page section, sent as a button of that page type (as o.Analytics.trackAction does). */
fun AnalyticsTracker.trackAction(key: String, section: String?) {
    trackButton(key, section)
}
