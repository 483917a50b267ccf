/*
 * Inflates the image element layout and, once the base presenter has bound it, sets the root
 * view's width from the model's value.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import o.ElementFragment
import o.LogBinding as ImageBinding
import app.ReturnCodeWithoutPrefix as ImageElement
import androidx.databinding.DataBindingUtil
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEImagePresenter(
    context: ElementFragment,
    element: ImageElement,
    parent: ViewGroup
) : AEAbstractPresenter<ImageElement>(context, element, parent) {

    private val binding: ImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context.context), R.layout.element_ae_image, parent,
        false
    )

    override fun binding() = binding

    override fun onBound() {
        super.onBound()

        // The layout was inflated with the parent given but not attached, so the root already
        // carries layout params made by that parent. Those params are edited in place here.
        val param = binding.root.layoutParams
        // Only width mode (the model's value) 1 fills the parent; any other value wraps the content.
        param.width =
            if (model.value == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }
}
