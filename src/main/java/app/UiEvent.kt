package app

/** A one-off event a view model posts to its screen. */
abstract class UiEvent {
    class Error<T>(val error: Exception) : UiEvent()
    class ShowMessage(val message: String) : UiEvent()
    class ShowToast(val message: String, val duration: Int) : UiEvent()
    /** Pops the back stack, to the entry [tag] when given (inclusive when [addToBackStack]). */
    class OpenScreen(val tag: String?, val addToBackStack: Boolean) : UiEvent()
    class Multiple(val events: List<UiEvent>) : UiEvent()
    object Close : UiEvent()
    class Forward(val value: Any?) : UiEvent()
    object UpdateWidget : UiEvent()
}
