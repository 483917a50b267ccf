/*
 * Adds interactive behaviour on top of the base element view, reading writability, enabled state
 * and text from the view model and forwarding setValues to it. A single write listener is called
 * after every visibility change the base applies, so that callers receive the model text together
 * with the visibility.
 */
package hr.telleza.android.ae.core.elementsvm.interactive

import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import common.AEModel
import common.AEViewModel
import common.AEVisibility
import common.ElementContext
import common.AEInteractive

abstract class AEInteractiveAbstractView<MODEL : AEModel, VIEW_MODEL : AEViewModel<MODEL>>(
    context: ElementContext,
    model: MODEL
) : AEAbstractView<MODEL, VIEW_MODEL>(context, model), AEInteractive {

    /**
     * When the direction reports a visibility after hide, its visible flag decides; only when that
     * is null does the direction's own enabled flag decide.
     */
    final override val isWritable: Boolean
        get() = viewModel.direction
            .let { it.visibilityAfterHide()?.visible ?: it.isEnabled }

    final override val isEnabled: Boolean
        get() = this.viewModel.isEnabled()

    final override fun getText(): String = viewModel.model.text

    override fun setValues(forceClear: Boolean, values: Array<out String>?) {
        viewModel.setValues(forceClear, values)
    }

    /**
     * Starts as a no-op, so applyVisibility can call it before any listener is set;
     * setWriteListener replaces it rather than adding to it.
     */
    private var onWrite: ((String, AEVisibility) -> Unit) = { _, _ -> }

    final override fun setWriteListener(listener: (String, AEVisibility) -> Unit) {
        onWrite = listener
    }

    /** The listener hears the model text and the visibility once the base has applied it. */
    final override fun applyVisibility(visibility: AEVisibility) {
        super.applyVisibility(visibility)
        onWrite(model.text, visibility)
    }
}
