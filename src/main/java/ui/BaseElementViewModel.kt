/*
 * Holds an element's model, its own event bus and optional state; getItems reads the item list
 * from that state, or returns an empty list when there is none.
 */
package ui

import app.BaseViewModel
import hr.telleza.android.ae.core.architecture.EventBus

abstract class BaseElementViewModel<out MODEL : ElementModel>(val model: MODEL) : BaseViewModel() {
    internal val eventBus: EventBus = EventBus()
    internal var state: ElementState? = null

    @Suppress("UNCHECKED_CAST")
    open fun getItems(): List<ElementItem> =
        state?.closeIcon as List<ElementItem>? ?: emptyList()

}
