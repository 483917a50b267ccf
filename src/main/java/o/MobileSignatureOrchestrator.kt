package o

/** The app's running mobile-signature flow (taken from the app through a hidden member resolver). */
interface MobileSignatureOrchestrator {
    fun cancel(notify: Boolean, clearState: Boolean)
}
