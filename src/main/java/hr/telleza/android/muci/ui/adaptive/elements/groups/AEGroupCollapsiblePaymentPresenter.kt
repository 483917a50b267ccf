/*
 * Presents a collapsible payment group. A header tap, debounced by ClickDelay at 300 ms, rotates
 * the arrow from the current state, lets the base class toggle, and then recomputes the title text
 * from the resulting state.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.muci.ui.R
import databinding.ViewAdaptiveGroupCollapsiblePaymentBinding as PaymentBinding
import o.ClickDelay
import o.ElementFragment
import o.TopUpParser as PaymentModel
import o.setDisplayText

class AEGroupCollapsiblePaymentPresenter(
    context: ElementFragment,
    model: PaymentModel,
    parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<PaymentModel>(context, model, parent) {

    var binding: PaymentBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.view_adaptive_group_collapsible_payment, parent, false)

    override fun binding(): ViewDataBinding = binding

    override fun onBind() {
        super.onBind()
        ClickDelay.clicks(binding.header, 300L) { this.toggle() }
        updateContentDescription()
    }

    override fun toggle() {
        // The angle is chosen from state.expanded before super.toggle() runs.
        binding.arrow.animate().rotation(if (state.expanded) 180.0f else 0.0f).setDuration(200L).start()
        super.toggle()
        updateContentDescription()
    }

    override fun getGroup(): ViewGroup = binding.content

    /**
     * Method that sets the text for collapsed/expanded content.
     */
    private fun updateContentDescription() {
        // Sets the visible title, not an accessibility label: collapsed with optionalText shows
        // it, otherwise sloveniaRef, then closedTitle.
        setDisplayText(binding.title, when {
            !state.expanded && model.optionalText != null -> model.optionalText!!
            else -> model.sloveniaRef ?: model.closedTitle
        })
    }
}
