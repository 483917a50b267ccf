package o

/**
 * Whether a collapsible group is expanded. Whoever changes it notifies `callbacks` (property id 0),
 * which addListener creates on first use.
 */
class ToggleState(@JvmField var expanded: Boolean) : StateObservable {

    @JvmField
    var callbacks: StateObservable.Registry? = null

    fun addListener(listener: StateObservable.Listener) {
        synchronized(this) {
            (callbacks ?: StateObservable.Registry().also { callbacks = it }).add(listener)
        }
    }

    fun removeListener(listener: StateObservable.Listener) {
        synchronized(this) {
            callbacks?.remove(listener)
        }
    }
}
