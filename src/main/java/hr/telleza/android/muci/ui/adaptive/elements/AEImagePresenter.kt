package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ElementContext
import common.ImageBinding
import common.ImageElement
import common.ItemBinder
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEImagePresenter(
    context: ElementContext,
    element: ImageElement,
    parent: ViewGroup
) : AEAbstractPresenter<ImageElement>(context, element, parent) {

    private val binding: ImageBinding = ItemBinder.inflate(
        LayoutInflater.from(context.context), R.layout.item_adaptive_image, parent,
        false
    )

    override fun dataBinding() = binding

    override fun bind() {
        super.bind()

        val param = binding.container.layoutParams
        // Only widthMode 1 fills the parent; any other value wraps the content.
        param.width =
            if (element.widthMode == 1) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }
}
