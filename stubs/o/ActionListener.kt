// Stand-in for the lambda callback class the data-binding compiler generates (generated.callback.Function0).
package o

/** A no-argument listener a binding hands to its view; calling it runs the binding's [ActionCallback]. */
class ActionListener(private val callback: ActionCallback) : () -> Unit {

    interface ActionCallback {
        fun onActionClick(): Unit?
    }

    override fun invoke() {
        callback.onActionClick()
    }
}
