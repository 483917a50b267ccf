package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncPresenter
import hr.telleza.android.muci.R
import databinding.ElementAeGroupAsyncUciBinding as AsyncGroupBinding
import o.AccountParserAsync as AsyncGroupModel
import androidx.databinding.DataBindingUtil
import o.ElementFragment

class AEGroupAsyncUCIPresenter(
        host: ElementFragment, model: AsyncGroupModel, parent: ViewGroup
) : AEGroupAsyncPresenter<AsyncGroupModel>(host, model, parent) {

    override fun getGroup(): ViewGroup = binding.groupLayout

    lateinit var binding: AsyncGroupBinding

    override fun binding(): ViewDataBinding = binding

    init {
        // Inflated with attachToRoot false, so parent is not modified here. The getGroup and
        // binding() overrides read binding, which is set here.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(host.context),
                R.layout.element_ae_group_async_uci, parent, false
        )
    }

    override fun notifyLoading(loading: Boolean) {
        super.notifyLoading(loading)
        if (!loading) {
            binding.groupLayout.visibility = View.VISIBLE
            binding.alternateView.visibility = View.GONE
        } else {
            // INVISIBLE holds the group's place in the layout during loading. The alternate view
            // appears unless the model's enabled (hide alternate) flag is set.
            binding.groupLayout.visibility = View.INVISIBLE
            if (!(model as AsyncGroupModel).enabled) {
                binding.alternateView.visibility = View.VISIBLE
            }
        }
    }

}
