package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingUtil
import common.PresenterContext
import common.ProductStateBinding
import common.ProductStateModel
import common.ScopeOwner
import common.ValueChangeListener
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

class AEProductStatePresenter(
    context: PresenterContext,
    data: ProductStateModel,
    parent: ViewGroup
) : AEAbstractPresenter<ProductStateModel>(context, data, parent) {

    var stateBinding = BindingUtil.inflate(LayoutInflater.from(context.getContext()), 2131558514, parent, false) as ProductStateBinding

    override fun getBinding(): ViewDataBinding = stateBinding

    override fun onBind() {
        super.onBind()
        // The casts throw unless context is a ScopeOwner and this is a ValueChangeListener. Only
        // data.valueKey in the "MAIN" scope is observed.
        context.getScopes().getScope("MAIN").observe(context as ScopeOwner, this as ValueChangeListener, data.valueKey)
    }

    override fun onValueChanged(platformScope: String, data: String, value: String?) {
        super.onValueChanged(platformScope, data, value)

        if (data == this.data.valueKey) {
            // Only the exact string "true" sets the state; null, "TRUE" or any other value clears
            // it.
            stateBinding.setState(value == "true")
        }
    }
}
