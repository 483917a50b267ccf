package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AeElementVerticalGroupBinding
import common.BindingInflater
import common.ElementHost
import common.LinearLayoutHelper
import common.VerticalGroupModel

open class AEGroupVerticalPresenter<MODEL : VerticalGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var verticalBinding: AeElementVerticalGroupBinding

    init {
        verticalBinding = BindingInflater.inflate(LayoutInflater.from(owner.context), 2131558779, parent, false) as AeElementVerticalGroupBinding
    }

    final override fun getBinding(): ViewDataBinding {
        return verticalBinding
    }

    final override fun bindLayout() {
        super.bindLayout()
        LinearLayoutHelper.configure(verticalBinding.container, model.padding, 17)
    }

}
