/*
 * Inflates the promo card layout and returns it from binding(). It adds no model binding of its
 * own beyond the base presenter.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import app.PromoCard as PromoCardModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Presenter for the promo card element.
 */

class AEPromoCardPresenter(host: ElementFragment, model: PromoCardModel, container: ViewGroup) : AEAbstractPresenter<PromoCardModel>(host, model, container) {


    /**
     * Inflated without attaching, so the container only supplies layout parameters.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        R.layout.element_ae_promo_card,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

}
