package app

class StartTimerHandler(private val report: AcSmsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // The string argument is ignored; every call starts the default 20-second timer.
        report.eventSink.send(AcSmsViewModel.Companion.StartTimer())
    }
}
