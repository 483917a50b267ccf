/*
 * Presents an HTML label element by inflating its layout into a plain ViewDataBinding and
 * returning it. No bind hooks are overridden, so the view shows only what the layout and the base
 * presenter supply.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import o.ElementFragment
import o.LabelHtmlElement

class AELabelHtmlPresenter(fragment: ElementFragment, model: LabelHtmlElement, container: ViewGroup) :
    AEAbstractPresenter<LabelHtmlElement>(fragment, model, container) {

    /**
     * Inflated with attachToParent false, so the container only supplies layout parameters.
     */
    private val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(fragment.context), R.layout.element_ae_label_html, container, false
    )

    override fun binding(): ViewDataBinding = viewBinding
}
