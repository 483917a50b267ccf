package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAsyncProtectedPresenter
import hr.telleza.android.muci.R
import o.AsyncGroupBinding
import o.AsyncGroupModel
import o.BindingInflater
import o.HostFragment
import o.ProtectedGroupModel

class AEGroupAsyncProtectedUCIPresenter(
    host: HostFragment, model: ProtectedGroupModel, parent: ViewGroup
) : AEGroupAsyncProtectedPresenter(host, model, parent) {

    override val group: ViewGroup
        get() = binding.groupLayout

    lateinit var binding: AsyncGroupBinding

    override fun getDataBinding(): ViewDataBinding = binding

    init {
        // Inflated with attachToRoot false, so parent is not modified here. The group and
        // getDataBinding overrides read binding, which is set here.
        binding = BindingInflater.inflate(
                LayoutInflater.from(host.context),
                R.layout.group_async, parent, false
        )
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        if (!loading) {
            binding.groupLayout.visibility = View.VISIBLE
            binding.alternateView.visibility = View.GONE
        } else {
            // INVISIBLE keeps the group's layout space while loading. The alternate view is shown
            // only when hideAlternate is false.
            binding.groupLayout.visibility = View.INVISIBLE
            if (!(model as AsyncGroupModel).hideAlternate) {
                binding.alternateView.visibility = View.VISIBLE
            }
        }
    }

}
