package common

import app.AEElement
import app.VisibilityCondition
import app.enabled
import app.visibility

/**
 * The state of an element shown through a view model: whether it is enabled and visible (from the
 * element's logic, as the presenters' AEAbstractPresenter has it).
 */
open class ElementViewModel<MODEL : AEElement>(host: HostContext, val model: MODEL) {

    val enabledState = VisibilityCondition(host, model.enabled)

    val visibilityState = VisibilityCondition(host, model.visibility)

    /** Brings what the view model shows up to date with its model. */
    open fun refresh() {}
}
