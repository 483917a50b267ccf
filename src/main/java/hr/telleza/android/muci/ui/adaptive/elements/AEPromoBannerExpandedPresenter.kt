/*
 * Reuses the promo banner base class but inflates the expanded layout and returns it from
 * binding(). Overriding contentView() points the base's final bindModel at this layout's content,
 * so the highlight background lands on the expanded view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import databinding.ElementAePromoBannerExpandedBinding as ExpandedPromoBannerBinding
import app.AEPromoBannerExpanded as PromoBannerExpandedModel
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Expanded promo banner.
 */

class AEPromoBannerExpandedPresenter(host: ElementFragment, model: PromoBannerExpandedModel, container: ViewGroup) : AEPromoBannerPresenter(host, model, container) {


    /**
     * The base constructor has already inflated its own promo_banner binding. Only this one is
     * returned by binding().
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        R.layout.element_ae_promo_banner_expanded,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * Called by the base bindModel when the model is highlighted; it must match the binding
     * returned above.
     */
    override fun contentView(): View = (binding as ExpandedPromoBannerBinding).content

}
