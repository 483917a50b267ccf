/*
 * Presents a checkbox input whose checked state serves as its selection and is set from string
 * values. Its enabled state comes from live data.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import app.CheckboxBinding
import o.TopUpParser1 as CheckboxElement
import o.ElementFragment
import app.VisibilityChange
import androidx.databinding.DataBindingUtil
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

class AEInputCheckboxPresenter(
    context: ElementFragment,
    element: CheckboxElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<CheckboxElement>(context, element, parent) {

    var binding: CheckboxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context.context), R.layout.item_adaptive_input_checkbox, parent,
        false
    )

    override fun binding() = binding

    override fun isSelected() = binding.label.isChecked

    override fun onSet(key: String, value: String?) {
        // Only "true", in any letter case, checks the box. Null, "1" or "yes" leave it unchecked.
        binding.label.isChecked = value?.toBoolean() ?: false
    }

    override fun onError(key: String, value: String?) {
    }

    override fun onBound() {
        super.onBound()

        binding.label.isChecked = value.toBoolean()
    }

    override fun applyEnabled(state: VisibilityChange) {
        super.applyEnabled(state)

        // Uses the visible flag of the live data's current value. While the live data holds no
        // value, it falls back to the default.
        binding.label.isEnabled =
            enabledLiveData.value?.visible
                ?: enabledLiveData.defaultValue
    }
}
