package common

import app.VisibilityChange

/**
 * An element with a key whose state (selected, editable) is published on the screen's bus.
 */
interface InteractiveElement : ElementPresenter {

    val text: String

    val isActive: Boolean

    fun getKey(): String

    fun isEditable(): Boolean

    fun isSelected(): Boolean

    fun setOnValueChanged(onValueChanged: (String, VisibilityChange) -> Unit)

    fun updateState(reset: Boolean, excludedKeys: Array<String>?)
}
