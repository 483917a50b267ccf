package o

/** Actions put off until an activity can run them. */
object DeferredActions {

    /** An activity that runs deferred actions. */
    interface Receiver {
        fun onDeferredAction(action: DeferredAction)
    }
}
