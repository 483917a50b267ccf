package o

/**
 * An action put off until a [DeferredActions.Receiver] or a [DeferredActionRunner] runs it; a
 * runner skips it once it is done.
 */
abstract class DeferredAction {
    @JvmField
    var done = false

    abstract fun execute()

    /** Runs the action and marks it done. */
    fun perform() {
        done = true
        execute()
    }
}
