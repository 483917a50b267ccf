/*
 * Shows a collapsible details group, inflating its layout without attaching it to parent. On bind
 * it writes a title into tabContainer and rewrites it whenever the inherited toggle state reports
 * a change.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.muci.ui.R
import o.CollapsibleDetailsGroupBinding as GroupCollapsibleDetailsBinding
import model.AEGroupCollapsibleDetails as DetailsModel
import o.ElementFragment
import o.StateObservable
import o.setDisplayText

class AEGroupCollapsibleDetailsPresenter(
    host: ElementFragment, model: DetailsModel, parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<DetailsModel>(host, model, parent) {

    override fun getGroup(): ViewGroup = binding.layout

    lateinit var binding: GroupCollapsibleDetailsBinding

    override fun binding(): ViewDataBinding = binding

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(host.context),
                R.layout.view_adaptive_group_collapsible_details, parent, false
        )
    }

    override fun onBind() {
        super.onBind()
        bindDisplayText()
        // Fires when toggle notifies the state's callbacks, so the title follows the expanded flag
        // after each flip.
        state.addListener(object : StateObservable.Listener() {
            override fun onChanged(sender: StateObservable?, propertyId: Int) {
                bindDisplayText()
            }
        })
    }

    private fun bindDisplayText() {
        // Collapsed tries optionalText, then sloveniaRef, then closedTitle, while expanded skips
        // optionalText; for example, with only closedTitle and optionalText set, collapsed shows
        // optionalText and expanded shows closedTitle.
        val bindableText = if (!state.expanded) {
            model.optionalText ?: model.sloveniaRef ?: model.closedTitle
        } else {
            model.sloveniaRef ?: model.closedTitle
        }
        setDisplayText(binding.tabContainer, bindableText)
    }

}
