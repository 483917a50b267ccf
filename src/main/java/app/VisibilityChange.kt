package app

/**
 * One evaluation of a VisibilityCondition: the new result and the one before it (null at first).
 */
data class VisibilityChange(val visible: Boolean, val previous: Boolean?)
