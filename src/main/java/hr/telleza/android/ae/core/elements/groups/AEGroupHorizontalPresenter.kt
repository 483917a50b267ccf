package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AeElementHorizontalGroupBinding
import common.BindingInflater
import common.ElementHost
import common.HorizontalGroupModel
import common.LinearLayoutHelper

open class AEGroupHorizontalPresenter<MODEL : HorizontalGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var horizontalBinding: AeElementHorizontalGroupBinding

    init {
        horizontalBinding = BindingInflater.inflate(LayoutInflater.from(owner.context), 2131558772, parent, false) as AeElementHorizontalGroupBinding
    }

    final override fun getBinding(): ViewDataBinding {
        return horizontalBinding
    }

    final override fun bindLayout() {
        super.bindLayout()
        LinearLayoutHelper.configure(horizontalBinding.container, model.spacing, 16)
    }

}
