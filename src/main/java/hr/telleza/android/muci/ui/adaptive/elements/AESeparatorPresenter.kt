package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.ElementFragment
import app.Separator as AESeparatorModel
import androidx.databinding.DataBindingUtil

/**
 * Only inflates the separator layout; the presenter binds no model field itself (the layout's
 * binding takes the colour).
 */
class AESeparatorPresenter(
    context: ElementFragment,
    model: AESeparatorModel,
    parent: ViewGroup
) : AEAbstractPresenter<AESeparatorModel>(context, model, parent) {

    /**
     * Not attached to the parent during inflation.
     */
    private val itemBinding: ViewDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_ae_separator,
            parent,
            false)

    override fun binding(): ViewDataBinding = itemBinding

}
