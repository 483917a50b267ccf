/*
 * Handles an exception by stopping the timer first. It then shows the error with a callback that
 * sends NavigateBack when invoked.
 */
package app

class ErrorHandler(private val viewModel: AcSmsViewModel) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        viewModel.eventSink.send(AcSmsViewModel.Companion.StopTimer)
        viewModel.eventSink.send(ReportEvent.ShowError(exception) {
            viewModel.eventSink.send(ReportEvent.NavigateBack())
        })
    }
}
