package o

import java.util.concurrent.CopyOnWriteArrayList

/** A state whose changes listeners can hear (e.g. a collapsible group's ToggleState). */
interface StateObservable {

    abstract class Listener {
        abstract fun onChanged(sender: StateObservable?, propertyId: Int)
    }

    /** The listeners of one state; notifyCallbacks tells each of them, in the order they were added. */
    class Registry {
        private val listeners = CopyOnWriteArrayList<Listener>()

        fun add(listener: Listener) {
            listeners.add(listener)
        }

        fun remove(listener: Listener) {
            listeners.remove(listener)
        }

        fun notifyCallbacks(sender: StateObservable, propertyId: Int) {
            listeners.forEach { it.onChanged(sender, propertyId) }
        }
    }
}
