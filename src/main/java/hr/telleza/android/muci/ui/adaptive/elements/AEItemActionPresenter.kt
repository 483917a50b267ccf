package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import common.AdaptiveFragment
import common.ItemActionBinding
import common.ItemActionElement
import common.debounceOnClick

/**
 * Renders one action button and forwards taps to the fragment's action handling.
 */
class AEItemActionPresenter(fm: AdaptiveFragment, eg: ItemActionElement, container: ViewGroup) :
    AEAbstractPresenter<ItemActionElement>(fm, eg, container) {

    override val viewBinding = DataBindingUtil.inflate<ItemActionBinding>(
            LayoutInflater.from(fm.context), R.layout.data_action_button, container, false
    )

    override fun bindView() {
        super.bindView()
        // Debounced at 1001 ms so rapid repeated taps do not each trigger the element's action.
        viewBinding.actionButton.debounceOnClick(1001L) {
            fragment.handleAction(element.action)
        }
    }
}
