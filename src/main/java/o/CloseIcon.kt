package o

/** The close icon of an element's view, as the presenters tint it. */
typealias CloseIcon = ElementValues
