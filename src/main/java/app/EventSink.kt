package app

import o.setCloseIconTintResource

/** Where a view model sends the events its screen acts on; the screen observes [events]. */
class EventSink {
    val events = setCloseIconTintResource<ReportEvent>()

    fun send(event: ReportEvent) {
        events.IconCompatParcelizer(event)
    }
}
