/*
 * Wraps a group with a validity flag. Each computeAllChecked pass collects the group's values,
 * checks them against the model's validationData, stores the outcome and posts it as "true" or
 * "false" on the MAIN channel under validationKey. collectValues also writes the stored flag under
 * that key, so the latest outcome travels with the collected values.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment as ElementHost
import o.ElementValues as FieldValues
import o.AccountParserValidator as ValidatorGroupModel

class AEGroupValidatorPresenter<MODEL : ValidatorGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    private val validatorBinding: ViewDataBinding
    /**
     * Starts true, so values collected before the first check report "true".
     */
    private var isValid: Boolean = true

    init {
        validatorBinding = DataBindingUtil.inflate(LayoutInflater.from(owner.context), 2131558778, parent, false)
    }

    override fun binding(): ViewDataBinding {
        return validatorBinding
    }

    override fun collectValues(target: FieldValues): FieldValues {
        // set result and return
        target.put(model.validationKey, isValid.toString())
        return super.collectValues(target)
    }

    override fun computeAllChecked(): Boolean {
        // This base result is what the method returns; the validation outcome is only stored and
        // posted.
        val boolean = super.computeAllChecked()
        // get channel
        val channel = fragment.getEventBus().getChannel("MAIN")
        // tag
        val tag = model.validationKey
        // check children and fields
        val result = collectValues(FieldValues()).values
        // result: every field matches its value, or is absent and has no value
        val validation = model.validationData.all {
            // Every expected entry must hold. A present key with an equal value passes, and a null
            // expectation passes only when the key is absent. For example, expected {a:"1",
            // b:null} passes for {a:"1"} but fails for {a:"1", b:"2"}. An empty validationData
            // always passes.
            if (result.containsKey(it.key) && result[it.key] == it.value) {
                return@all true
            }
            !result.containsKey(it.key) && it.value == null
        }
        // send
        isValid = validation
        channel.post(tag, isValid.toString(), null)
        return boolean
    }

}
