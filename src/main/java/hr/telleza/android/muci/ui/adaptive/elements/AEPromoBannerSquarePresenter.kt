/*
 * Inflates the square promo banner layout and returns it from binding(). It has no bindModel
 * override, so binding is left to the base presenter.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import o.SquareBannerBinding as PromoBannerSquareBinding
import app.PromoBannerSquare as PromoBannerSquareModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Square promo banner.
 */

class AEPromoBannerSquarePresenter(host: ElementFragment, model: PromoBannerSquareModel, container: ViewGroup) : AEAbstractPresenter<PromoBannerSquareModel>(host, model, container) {

    /**
     * The cast runs at construction and throws if the inflated binding is not of that type.
     */
    var binding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        R.layout.element_ae_promo_banner_square,
        container,
        false
    ) as PromoBannerSquareBinding

    override fun binding(): ViewDataBinding {
        return binding
    }

}
