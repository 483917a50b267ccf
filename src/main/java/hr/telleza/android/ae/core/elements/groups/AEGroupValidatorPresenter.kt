package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.ElementHost
import common.FieldValues
import common.ValidatorGroupModel

class AEGroupValidatorPresenter<MODEL : ValidatorGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    private val validatorBinding: ViewDataBinding
    private var isValid: Boolean = true

    init {
        validatorBinding = BindingInflater.inflate(LayoutInflater.from(owner.context), 2131558778, parent, false)
    }

    override fun getBinding(): ViewDataBinding {
        return validatorBinding
    }

    override fun prepare(result: FieldValues): FieldValues {
        // set result and return
        result[model.tag] = isValid.toString()
        return super.prepare(result)
    }

    override fun validate(): Boolean {
        val boolean = super.validate()
        // get channel
        val channel = owner.eventBus.channel("MAIN")
        // tag
        val tag = model.tag
        // check children and fields
        val result = prepare(FieldValues())
        // result: every field matches its value, or is absent and has no value
        val validation = model.fields.all {
            if (result.containsKey(it.name) && result.firstOrNull { i -> i.name == it.name }?.value == it.value) {
                return@all true
            }
            !result.containsKey(it.name) && it.value == null
        }
        // send
        isValid = validation
        channel.send<Any>(tag, isValid.toString(), null)
        return boolean
    }

}
