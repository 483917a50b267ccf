/*
 * Inflates the compact promo banner and, on bindModel, swaps in a highlight background when the
 * model asks for it. It also installs an accessibility delegate on the content view, so screen
 * readers get the title and description as one text. The description is parsed through
 * TagSpanParser once and cached, while the title is parsed again each time a node info is built.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import o.ElementFragment
import databinding.ElementAePromoBannerCompactBinding as PromoBannerCompactBinding
import app.PromoBannerCompact as PromoBannerCompactModel
import app.TagSpanParser
import o.LabelText
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Compact promo banner with title and description.
 */

class AEPromoBannerCompactPresenter(host: ElementFragment, model: PromoBannerCompactModel, container: ViewGroup) : AEAbstractPresenter<PromoBannerCompactModel>(host, model, container) {

    /**
     * Public and mutable; binding() returns whatever this holds at the time of the call.
     */
    var binding: PromoBannerCompactBinding = PromoBannerCompactBinding.inflate(
            LayoutInflater.from(host.context),
            container,
            false
    )

    /**
     * Computed on first accessibility query and cached, so later changes to model.description are
     * not seen; a null description gives "".
     */
    private val descriptionText by lazy {
        model.description?.let {
            TagSpanParser.create().parse(LabelText(it)).toString()
        } ?: ""
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun bindModel() {
        super.bindModel()

        // When not highlighted the card keeps the background from the layout.
        model.takeIf { it.highlighted }?.let {
            binding.card.setBackgroundResource(R.drawable.overlay_card)
        }

        // Each bindModel call replaces the delegate with a new one reading the current model.
        binding.content.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reports the node as a plain View rather than the content view's own class.
                info.className = View::class.java.name;

                val modelTitle = model.title
                val spanned = TagSpanParser.create().parse(LabelText(modelTitle.orEmpty()))

                // Example: title "Sale" and description "Ends soon" give "Sale \n Ends soon"; a
                // null title and description give " \n ".
                info.text = spanned.toString().plus(" \n ").plus(descriptionText)

            }
        }
    }

}
