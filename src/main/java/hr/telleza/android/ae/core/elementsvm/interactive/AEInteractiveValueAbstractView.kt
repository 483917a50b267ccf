/*
 * Extends the interactive view with one string value, which is kept on the view model's model.
 */
package hr.telleza.android.ae.core.elementsvm.interactive

import common.AEValueViewModel
import common.AEInteractiveValue
import common.ElementContext
import common.AEValueData

abstract class AEInteractiveValueAbstractView<MODEL : AEValueData, VIEW_MODEL : AEValueViewModel<MODEL>>(
    context: ElementContext,
    model: MODEL
) : AEInteractiveAbstractView<MODEL, VIEW_MODEL>(context, model), AEInteractiveValue {

    final override fun getValue(): String = viewModel.getValue()

    /**
     * Stores the value on the model first, then asks the view model to apply values without
     * force-clear and with no values passed in.
     */
    fun setValue(value: String?) {
        viewModel.model.value = value
        viewModel.setValues(false, null)
    }

    final override fun setValues(forceClear: Boolean, values: Array<out String>?) {
        viewModel.setValues(forceClear, values)
    }
}
