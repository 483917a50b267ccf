/*
 * Presenter base for interactive elements: the model key serves as both text and key. Whether the
 * element is active, and so editable, comes from a visibility condition built on the model's
 * reference. Each visibility the base class applies is passed on, with the model key, to one
 * replaceable listener.
 */
package hr.telleza.android.ae.core.elements.interactive

import android.view.ViewGroup

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import app.VisibilityChange as VisibilityState
import app.VisibilityCondition as ValueState
import common.InteractiveElement as ElementPresenter
import o.AccountParserInteractive as AbstractModel
import o.ElementFragment

abstract class AEInteractiveAbstractPresenter<MODEL : AbstractModel>(
    fragment: ElementFragment,
    model: MODEL,
    parent: ViewGroup
) : AEAbstractPresenter<MODEL>(fragment, model, parent), ElementPresenter {

    val valueState = ValueState(fragment, model.reference, false)

    final override val text: String
        get() {
            return model.key
        }

    override val isActive: Boolean
        get() {
            val directions = valueState.value
            // A null condition value falls back to the condition's default, not straight to false.
            return directions?.visible ?: valueState.defaultValue
        }

    override fun getKey(): String = text

    override fun isEditable(): Boolean = isActive

    /**
     * Starts as a no-op, so applyVisibility works before any listener is set; setting another
     * replaces it.
     */
    private var onValueChanged: (String, VisibilityState) -> Unit = { _, _ -> }

    final override fun setOnValueChanged(onValueChanged: (String, VisibilityState) -> Unit) {
        this.onValueChanged = onValueChanged
    }

    final override fun applyVisibility(visibility: VisibilityState) {
        super.applyVisibility(visibility)
        // The listener is told only after the base class has applied the visibility, and it gets
        // the model key as the key.
        onValueChanged(model.key, visibility)
    }
}
