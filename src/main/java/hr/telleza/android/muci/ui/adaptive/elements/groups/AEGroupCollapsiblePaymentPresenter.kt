package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import o.BindingInflater
import o.ClickDelay
import o.DisplayTextSetter
import o.ElementContext
import o.PaymentBinding
import o.PaymentModel

class AEGroupCollapsiblePaymentPresenter(
    context: ElementContext,
    model: PaymentModel,
    parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<PaymentModel>(context, model, parent) {

    var binding = BindingInflater.inflate(LayoutInflater.from(context.context), R.layout.payment, parent, false) as PaymentBinding

    override fun dataBinding(): ViewDataBinding = binding

    override fun bindView() {
        super.bindView()
        ClickDelay.clicks(binding.header, 300L) { this.toggle() }
        updateContentDescription()
    }

    override fun toggle() {
        // Rotation uses the state before super.toggle() changes it; keep this line first.
        binding.arrow.animate().rotation(if (collapseState.isExpanded) 180.0f else 0.0f).setDuration(200L).start()
        super.toggle()
        updateContentDescription()
    }

    override val group: ViewGroup get() = binding.content

    /**
     * Method that sets the text for collapsed/expanded content.
     */
    private fun updateContentDescription() {
        DisplayTextSetter.setDisplayText(binding.title, when {
            !collapseState.isExpanded && model.collapsedTitle != null -> model.collapsedTitle!!
            else -> model.expandedTitle ?: model.title
        })
    }
}
