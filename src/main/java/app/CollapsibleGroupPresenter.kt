package app

/**
 * The exposed collapsible group as its binding (app.GroupCollapsibleExposedBindingImpl) reads it: the
 * group element and whether its content is expanded; the expand button toggles that state.
 */
class CollapsibleGroupPresenter(val element: CollapsibleGroupElement?) {
    val expanded = ObservableFlag(false)

    /** Flips the expanded state and tells the flag's observers (the binding animates the content). */
    fun toggleExpanded() {
        expanded.value = !expanded.value
        val callbacks = synchronized(expanded) { expanded.callbacks } ?: return
        callbacks.notifyCallbacks(expanded, 0)
    }
}
