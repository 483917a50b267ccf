package app

import androidx.lifecycle.MutableLiveData

/** Where a view model sends the events its screen acts on; the screen observes [events]. */
class EventSink {
    val events = MutableLiveData<ReportEvent>()

    fun send(event: ReportEvent) {
        events.setValue(event)
    }
}
