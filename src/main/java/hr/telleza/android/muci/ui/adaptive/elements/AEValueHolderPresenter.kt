/*
 * Presents an element that only holds a value: whatever onSet receives is stored unchanged, and
 * error messages are ignored. Its layout is inflated once when the presenter is built, and
 * binding() hands that layout back.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import o.ElementFragment
import androidx.databinding.DataBindingUtil
import databinding.ElementAeValueHolderBinding as ValueHolderBinding
import app.AEValueHolder as ValueHolderValue

class AEValueHolderPresenter(fragment: ElementFragment, value: ValueHolderValue, parent: ViewGroup) : AEInteractiveValueAbstractPresenter<ValueHolderValue>(fragment, value, parent) {

    /**
     * Because isSelected always returns true, this element never counts as missing a value.
     */
    private val alwaysValid = true
    lateinit var binding: ValueHolderBinding

    init {
        // Inflated with the parent only for layout parameters. It is not attached to the parent
        // here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.context), 2131558533, parent, false) as ValueHolderBinding
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * Returns true even while the stored value is null.
     */
    override fun isSelected(): Boolean {
        return alwaysValid
    }

    override fun onSet(key: String, value: String?) {
        // Stores the value as given, including null, and ignores the key.
        setValue(value)
    }

    /**
     * Error messages are ignored.
     */
    override fun onError(key: String, value: String?) {}

}
