package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import common.LabelElement

/**
 * Built with no fragment, element or container. viewBinding stays null because nothing assigns
 * binding.
 */
class AELabelPresenter protected constructor() : AEAbstractPresenter<LabelElement>(null, null, null) {

    private var binding: ViewDataBinding? = null

    override val viewBinding: ViewDataBinding?
        get() = binding
}
