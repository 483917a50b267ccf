package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import common.AEContext
import common.AESeparatorModel
import common.ViewBindingInflater

/**
 * Only inflates the separator layout; no model field is bound here.
 */
class AESeparatorPresenter(
    context: AEContext,
    model: AESeparatorModel,
    parent: ViewGroup
) : AEAbstractPresenter<AESeparatorModel>(context, model, parent) {

    /**
     * Not attached to the parent during inflation.
     */
    private val itemBinding: ViewDataBinding =
        ViewBindingInflater.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_separator,
            parent,
            false)

    override val binding: ViewDataBinding
        get() = itemBinding

}
