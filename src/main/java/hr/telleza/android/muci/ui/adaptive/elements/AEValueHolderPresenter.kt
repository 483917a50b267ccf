package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import common.AEElement
import common.BindingInflater
import common.ValueHolderBinding
import common.ValueHolderValue

class AEValueHolderPresenter(aeElement: AEElement, value: ValueHolderValue, parent: ViewGroup) : AEInteractiveValueAbstractPresenter<ValueHolderValue>(aeElement, value, parent) {

    /**
     * Because hasValue always returns true, this element never counts as missing a value.
     */
    private val alwaysValid = true
    lateinit var binding: ValueHolderBinding

    init {
        binding = BindingInflater.inflate(LayoutInflater.from(aeElement.context), 2131558533, parent, false) as ValueHolderBinding
    }

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun hasValue(): Boolean {
        return alwaysValid
    }

    /**
     * Any incoming value, including null, is stored as given.
     */
    override fun onValueChanged(key: String, value: String?) {
        updateValue(value)
    }

    /**
     * Key changes are ignored.
     */
    override fun onKeyChanged(key: String, value: String?) {}

}
