package common

/** An interactive view-model element (elementsvm's AEInteractiveAbstractView and its groups). */
interface AEInteractive {
    val isWritable: Boolean

    val isEnabled: Boolean

    fun getText(): String

    fun setValues(forceClear: Boolean, values: Array<out String>?)

    fun setWriteListener(listener: (String, AEVisibility) -> Unit)

    fun elementInfo(): ElementInfo

    /** Loads the element's content again; an element that loads nothing does nothing. */
    fun reload() {}
}
