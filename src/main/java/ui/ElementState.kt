package ui

/** The state of an element's view model: the items it holds. */
class ElementState {
    var closeIcon: Any? = null
}
