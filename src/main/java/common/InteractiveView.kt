package common

/**
 * A view-model element with a key, a state that can change and be cleared, and a listener for its
 * events (elementsvm's AEDecoratorView; the presenters' counterpart is InteractiveElement).
 */
interface InteractiveView {
    fun elementKey(): String

    fun isChanged(): Boolean

    fun isValid(): Boolean

    fun clear()

    fun elementInfo(): ElementInfo

    fun setEventListener(callback: (String, ElementEvent) -> Unit)

    fun updateState(enabled: Boolean, vararg keys: String?)
}
