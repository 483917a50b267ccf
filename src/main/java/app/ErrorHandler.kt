package app

class ErrorHandler(private val report: AcSmsViewModel) : Function1<Exception, Unit> {
    override fun invoke(p1: Exception) {
        // The timer stops first; the error's callback later sends NavigateBack.
        report.eventSink.send(AcSmsViewModel.Companion.StopTimer)
        report.eventSink.send(ReportEvent.ShowError(p1) {
            report.eventSink.send(ReportEvent.NavigateBack())
        })
    }
}
