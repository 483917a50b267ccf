package o

/** A screen or activity that takes the value a view model forwards (UiEvent.Forward). */
interface ForwardListener {
    fun onForward(value: Any?)
}
