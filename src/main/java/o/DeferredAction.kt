package o

/** An action put off until a [DeferredActions.Receiver] runs it. */
interface DeferredAction {
    fun execute()
}
