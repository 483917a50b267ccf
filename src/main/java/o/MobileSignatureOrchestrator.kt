package o

/** The app's running mobile-signature flow (taken from the app through a hidden member resolver). */
interface MobileSignatureOrchestrator {
    /** Stops the flow; what the two flags choose is not told by the callers (o.BaseBindingActivity passes false, false). */
    fun cancel(first: Boolean, second: Boolean)
}
