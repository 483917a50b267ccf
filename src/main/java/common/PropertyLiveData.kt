package common

import app.VisibilityChange

/** A condition of a view's template evaluated on the screen's bus (app.VisibilityCondition). */
typealias PropertyLiveData = app.VisibilityCondition

/** Whether the condition holds now. */
val VisibilityChange.flag: Boolean
    get() = visible
