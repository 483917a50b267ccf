package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import o.BindingInflater
import o.DetailsModel
import o.GroupCollapsibleDetailsBinding
import o.HostFragment
import o.StateObservable
import o.TextViewBinder

class AEGroupCollapsibleDetailsPresenter(
    host: HostFragment, model: DetailsModel, parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<DetailsModel>(host, model, parent) {

    override val group: ViewGroup
        get() = binding.groupLayout

    lateinit var binding: GroupCollapsibleDetailsBinding

    override fun getDataBinding(): ViewDataBinding = binding

    init {
        binding = BindingInflater.inflate(
                LayoutInflater.from(host.context),
                R.layout.group_collapsible_details, parent, false
        )
    }

    override fun onBind() {
        super.onBind()
        // Binds the text once now, then again from the listener each time the state changes.
        bindDisplayText()
        state.addListener(object : StateObservable.Listener() {
            override fun onChanged(sender: StateObservable?, propertyId: Int) {
                bindDisplayText()
            }
        })
    }

    private fun bindDisplayText() {
        // When collapsed, primaryValue is used, falling back to fallbackValue and then
        // defaultText. When expanded, primaryValue is ignored and null values fall through the
        // same way.
        val bindableText = if (!state.expanded) {
            model.primaryValue ?: model.fallbackValue ?: model.defaultText
        } else {
            model.fallbackValue ?: model.defaultText
        }
        TextViewBinder.setDisplayText(binding.valueView, bindableText)
    }

}
