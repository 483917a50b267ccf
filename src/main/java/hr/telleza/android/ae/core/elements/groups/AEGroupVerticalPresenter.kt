/*
 * Presents a vertical group. It inflates its binding once at construction and, after the base
 * class binds the model, configures the linear container with model.count and Gravity.CENTER.
 * binding and bindModel are final, so subclasses keep this setup.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import o.VerticalGroupBinding as AeElementVerticalGroupBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment as ElementHost
import common.LinearLayoutHelper
import o.AccountParserVertical as VerticalGroupModel

open class AEGroupVerticalPresenter<MODEL : VerticalGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var verticalBinding: AeElementVerticalGroupBinding

    init {
        // The cast gives bindModel typed access to the layout view.
        verticalBinding = DataBindingUtil.inflate(LayoutInflater.from(owner.context), 2131558779, parent, false) as AeElementVerticalGroupBinding
    }

    final override fun binding(): ViewDataBinding {
        return verticalBinding
    }

    final override fun bindModel() {
        super.bindModel()
        LinearLayoutHelper.configure(verticalBinding.layout, model.count, Gravity.CENTER)
    }

}
