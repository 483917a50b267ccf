package common

import o.KeyValueSource

/**
 * An element whose presenter keeps a selection (the keys of what is selected) that the screen
 * collects under the element's key.
 */
interface SelectableElement : KeyValueSource {
    val key: String
    val selection: String?

    /** Whether the selection as it stands may be sent on. */
    fun isSelectionAllowed(): Boolean

    /** Hands the selection on to the screen's listeners. */
    fun logEvent(enabled: Boolean, params: Array<String?>?)

    fun isDefaultHandlingEnabled(): Boolean

    fun setOnBubbleSelected(callback: (String, SelectionState) -> Unit)

    override fun fieldKey(): String = key

    override fun fieldValue(): String? = selection
}
