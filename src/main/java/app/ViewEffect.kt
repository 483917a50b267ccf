package app

/** What a step's view model asks its screen to do, sent through its effects (the event sink). */
abstract class ViewEffect : ReportEvent() {
    /** Show [error]; [onRetry] runs when the user asks to try again. */
    class ShowError(val error: Exception, val onRetry: () -> Unit) : ViewEffect()

    /** Load the step again. */
    class Reload : ViewEffect()
}
