/*
 * Collapsible group base: toggle flips the shared ToggleState, notifies its callbacks, then runs
 * the model action for the new state.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.ViewGroup
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import app.CollapsibleGroup as CollapsibleModel
import o.ElementFragment
import o.ToggleState

abstract class AEGroupCollapsibleAbstractPresenter<MODEL : CollapsibleModel>(host: ElementFragment, model: MODEL, parent: ViewGroup) :
    AEGroupAbstractPresenter<MODEL>(host, model, parent) {

    @JvmField
    var state = ToggleState(model.enabled)

    open fun toggle() {
        // Flip the expanded state and notify registered listeners of the change
        val current = state
        val expanded = !current.expanded
        if (expanded != current.expanded) {
            current.expanded = expanded
            // Callbacks are read under the state's lock and notified outside it, with property id
            // 0.
            val callbacks = synchronized(current) { current.callbacks }
            callbacks?.notifyCallbacks(current, 0)
        }
        // Expanding runs bosniaRef, collapsing runs bosniaRef2; null runs nothing.
        val template = if (state.expanded) model.bosniaRef else model.bosniaRef2
        if (template != null) {
            fragment.performAction(template)
        }
    }

}
