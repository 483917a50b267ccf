/*
 * Turns session data into an event through ReportFactory, tagged "AcSmsFragment", and sends it to
 * the view model's sink.
 */
package app

class SessionDataHandler(private val report: AcSmsViewModel) : Function1<SessionData, Unit> {
    override fun invoke(p1: SessionData) {
        val event = ReportFactory.create(
            p1,
            report.sessionEvent,
            report.delegate,
            "AcSmsFragment"
        )
        // A null result means no event applies, so nothing is sent.
        if (event != null) {
            report.eventSink.send(event)
        }
    }
}
