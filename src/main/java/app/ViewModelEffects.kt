package app

/** A view model's effects are the events it sends its screen through its event sink. */
val BaseViewModel.effects: EventSink
    get() = sink

fun EventSink.dispatch(effect: ReportEvent) {
    send(effect)
}
