package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import common.CheckboxBinding
import common.CheckboxElement
import common.ElementContext
import common.InteractiveState
import common.ItemBinder
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

class AEInputCheckboxPresenter(
    context: ElementContext,
    element: CheckboxElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<CheckboxElement>(context, element, parent) {

    var binding: CheckboxBinding = ItemBinder.inflate(
        LayoutInflater.from(context.context), R.layout.item_adaptive_input_checkbox, parent,
        false
    )

    override fun dataBinding() = binding

    /**
     * An unchecked box counts as having no value.
     */
    override fun hasValue() = binding.checkBox.isChecked

    override fun setValue(key: String, value: String?) {
        // Checked only for "true" in any letter case; null or any other text unchecks.
        binding.checkBox.isChecked = value?.toBoolean() ?: false
    }

    /**
     * The checkbox has no separate display text, so this is ignored.
     */
    override fun setDisplayValue(key: String, value: String?) {
    }

    override fun bind() {
        super.bind()

        binding.checkBox.isChecked = value().toBoolean()
    }

    override fun applyState(state: InteractiveState) {
        super.applyState(state)

        // Falls back to the default when there is no current state or it gives no enabled flag.
        binding.checkBox.isEnabled =
            stateHolder.currentState()?.enabled
                ?: stateHolder.defaultEnabled
    }
}
