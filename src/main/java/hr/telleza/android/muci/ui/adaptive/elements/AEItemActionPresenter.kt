/*
 * Presents an item-action element as a tappable row. The layout is inflated at construction, and
 * once the view is bound, a tap on its root view asks the fragment to perform the model's click
 * action.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import o.ElementFragment
import o.AEItemActionBinding as ItemActionBinding
import o.AEItemAction as ItemActionElement
import common.debounceOnClick

class AEItemActionPresenter(fragment: ElementFragment, model: ItemActionElement, container: ViewGroup) :
    AEAbstractPresenter<ItemActionElement>(fragment, model, container) {

    val viewBinding = DataBindingUtil.inflate<ItemActionBinding>(
            LayoutInflater.from(fragment.context), R.layout.element_ae_item_action, container, false
    )

    override fun binding(): ViewDataBinding = viewBinding

    override fun onBound() {
        super.onBound()
        // Wrapped in debounceOnClick with a 1001 ms interval, which limits how often rapid taps
        // reach performAction.
        viewBinding.root.debounceOnClick(1001L) {
            fragment.performAction(model.clickAction)
        }
    }
}
