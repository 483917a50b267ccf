package common

/** An int a binding shows; who changes [value] tells the bound views through [callbacks]. */
class ObservableInteger {

    @JvmField
    var value: Int = 0

    @JvmField
    var callbacks: Callbacks? = null

    /** Registers [callback], run with the observable on every notify. */
    fun addOnChangedCallback(callback: (ObservableInteger) -> Unit) {
        synchronized(this) {
            (callbacks ?: Callbacks().also { callbacks = it }).add(callback)
        }
    }

    class Callbacks {
        private val list = mutableListOf<(ObservableInteger) -> Unit>()

        fun add(callback: (ObservableInteger) -> Unit) {
            list.add(callback)
        }

        fun notify(sender: ObservableInteger, arg: Int) {
            list.toList().forEach { it(sender) }
        }
    }
}
