/*
 * Shows a product's checked state in an inflated binding. Once bound, it subscribes to the
 * fragment's "MAIN" channel for the model's balanceKey, tied to the fragment's lifecycle. Each
 * event for that key sets the checked state from its value.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import app.ProductStateBinding
import o.VinParserResult1 as ProductStateModel
import androidx.lifecycle.LifecycleOwner
import o.ChannelListener as ValueChangeListener
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

class AEProductStatePresenter(
    context: ElementFragment,
    data: ProductStateModel,
    parent: ViewGroup
) : AEAbstractPresenter<ProductStateModel>(context, data, parent) {

    var stateBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context.getContext()), 2131558514, parent, false) as ProductStateBinding

    override fun binding(): ViewDataBinding = stateBinding

    override fun onBind() {
        super.onBind()
        // Only the model's balanceKey on the "MAIN" channel is observed, while the fragment lives.
        fragment.getEventBus().getChannel("MAIN").subscribeWithLifecycle(fragment as LifecycleOwner, this as ValueChangeListener, model.balanceKey)
    }

    override fun onEvent(platformScope: String, data: String, value: String?) {
        super.onEvent(platformScope, data, value)

        // A null value, or any value other than exactly "true", unchecks; events for other keys
        // only reach the base handler.
        if (data == this.model.balanceKey) {
            stateBinding.setChecked(value == "true")
        }
    }
}
