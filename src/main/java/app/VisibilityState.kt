package app

/** One evaluation of a headless component's visibility: the new result and the one before it. */
typealias VisibilityState = VisibilityChange
