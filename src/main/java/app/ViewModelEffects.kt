package app

/** A view model's effects are the events it sends its screen through its event sink. */
val BaseViewModel.effects: EventSink
    get() = sink

fun EventSink.dispatch(effect: ReportEvent) {
    send(effect)
}

/** Setting an effect sends it through the sink; reading gives the last one sent. */
var EventSink.value: ReportEvent?
    get() = events.value
    set(effect) {
        effect?.let { send(it) }
    }
