package core

/**
 * A request to move the focus; type "focusType/element" names the element by elementId.
 */
class FocusRequest(val type: String, val elementId: String?)
