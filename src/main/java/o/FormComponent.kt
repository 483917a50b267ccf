package o

/** A component of a screen's form as the form sees it: its id, whether it is valid and active, and the result it sends. */
interface FormComponent {
    fun componentId(): String

    fun isValid(): Boolean

    fun isActive(): Boolean

    fun attachController(controller: ComponentController): ComponentController

    fun sendResult(success: Boolean, excludedKeys: Array<String>?)

    fun setStateListener(listener: (String, ComponentState) -> Unit)

    /** Told when the component's state changes; a component that keeps no state ignores it. */
    fun onStateChanged(result: ComponentState) {}
}
