/*
 * Presents a horizontal group. It inflates its binding once at construction and, after the base
 * class binds the model, configures the linear container with model.count and vertical centring.
 * binding and bindModel are final, so subclasses keep this setup.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import o.GroupHorizontalBinding as AeElementHorizontalGroupBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment as ElementHost
import model.AEGroupHorizontal as HorizontalGroupModel
import common.LinearLayoutHelper

open class AEGroupHorizontalPresenter<MODEL : HorizontalGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var horizontalBinding: AeElementHorizontalGroupBinding

    init {
        // The cast gives bindModel typed access to the layout view.
        horizontalBinding = DataBindingUtil.inflate(LayoutInflater.from(owner.context), 2131558772, parent, false) as AeElementHorizontalGroupBinding
    }

    final override fun binding(): ViewDataBinding {
        return horizontalBinding
    }

    final override fun bindModel() {
        super.bindModel()
        LinearLayoutHelper.configure(horizontalBinding.layout, model.count, Gravity.CENTER_VERTICAL)
    }

}
