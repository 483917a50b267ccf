/*
 * Collects a payload flow from the repository for an activity on a main-thread coroutine and
 * passes events to the listener. FilteredFlow wraps each downstream collector in
 * FilteringCollector, so each payload yields at most its first Event. distinctUntilChanged then
 * drops any event equal to the one before it, and EventCollector hands the rest on.
 */
package o

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class EventSource(val repository: Repository,
                 val executor: Executor) {

    private var job: Job? = null
    var listener: Listener? = null

    fun observeEvents(activity: Activity) {
        // Cancelling first keeps a single collection running when observeEvents is called again.
        job?.cancel()
        job = MainScope().launch {
            val observable = repository.observe(activity)
            val filtered = FilteredFlow(observable)
                    .distinctUntilChanged()
            filtered.collect(EventCollector())
        }
    }

    private inner class EventCollector : FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            // The listener is read on each emission, so events that arrive while it is null are
            // dropped.
            listener?.onEvent(value)
        }
    }

    // Forwards only the first event contained in each payload
    private inner class FilteringCollector(private val collector: FlowCollector<Event>) : FlowCollector<Payload> {
        override suspend fun emit(payload: Payload) {
            payload.elements().filterIsInstance<Event>().firstOrNull()?.let {
                collector.emit(it)
            }
        }
    }

    private inner class FilteredFlow(private val flow: Flow<Payload>) : kotlinx.coroutines.flow.Flow<Event> {
        override suspend fun collect(collector: FlowCollector<Event>) {
            return flow.collect(FilteringCollector(collector))
        }
    }

    interface Listener {
        fun onEvent(event: Event)
    }

}
