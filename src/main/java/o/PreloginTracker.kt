package o

/** Tracks what the user opens on the prelogin screen (o.NavigationController). */
interface PreloginTracker {
    fun trackExchangeRate()
    fun trackPayments()
    fun trackCashback()
    fun trackScanQrPrelogin()
    fun trackPrimaryOnly()
    fun trackSecondaryOnly()
    fun trackNone()
    fun trackBoth()
}
