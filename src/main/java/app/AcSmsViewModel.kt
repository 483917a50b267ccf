package app

class AcSmsViewModel(
    @JvmField val delegate: SessionDelegate,
    internal val sessionEvent: SessionEvent
) : BaseViewModel() {
    @JvmField var isSent: Boolean = false

    // Gives the event handlers access to the inherited event sink.
    internal val eventSink: EventSink
        get() = sink

    companion object {
        object StopTimer: ReportEvent()

        object TimerExpired: ReportEvent()

        /**
         * Defaults to 20,000 ms, that is 20 seconds, when no duration is given.
         */
        data class StartTimer(val millis: Long = 20_000L): ReportEvent()
    }
}
