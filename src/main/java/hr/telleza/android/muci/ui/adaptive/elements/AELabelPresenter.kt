/*
 * Inflates the label layout at construction, detached from the container, and returns that binding
 * to the base presenter. No bind hooks are overridden here, so everything shown comes from the
 * layout's binding and the base class.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import o.ElementFragment
import o.LabelElement

/**
 * Shows a label element; its layout's binding takes the text from the model.
 */
class AELabelPresenter(fragment: ElementFragment, model: LabelElement, container: ViewGroup) :
    AEAbstractPresenter<LabelElement>(fragment, model, container) {

    /**
     * Held as the generic ViewDataBinding type, so this class never touches any layout-specific
     * fields.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context), R.layout.element_ae_label, container, false
    )

    override fun binding(): ViewDataBinding = binding
}
