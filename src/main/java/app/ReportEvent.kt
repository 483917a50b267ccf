package app

/** An event a view model sends its screen. */
abstract class ReportEvent {
    /** Show [exception] to the user; [onClose] runs when the message is closed. */
    class ShowError(val exception: Exception, val onClose: () -> Unit) : ReportEvent()

    /** Leave the screen. */
    class NavigateBack : ReportEvent()
}
