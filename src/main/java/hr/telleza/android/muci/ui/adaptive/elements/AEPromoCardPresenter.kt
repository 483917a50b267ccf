package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.ElementHost
import common.PromoCardModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Presenter for the promo card element.
 */

class AEPromoCardPresenter(host: ElementHost, model: PromoCardModel, container: ViewGroup) : AEAbstractPresenter<PromoCardModel>(host, model, container) {


    /**
     * Inflated without attaching to the container.
     */
    private val binding: ViewDataBinding = BindingInflater.inflate(
        LayoutInflater.from(host.context),
        R.layout.promo_card,
        container,
        false
    )

    override fun read(): ViewDataBinding {
        return binding
    }

}
