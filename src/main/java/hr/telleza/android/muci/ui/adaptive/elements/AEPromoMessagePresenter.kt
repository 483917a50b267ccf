/*
 * Inflates the promo message layout and, on bindModel, forwards the model's recognizer style to
 * the fragment after the base binding has run.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import o.PromoMessage as PromoMessageModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Presenter for the promo message element.
 */

class AEPromoMessagePresenter(host: ElementFragment, model: PromoMessageModel, container: ViewGroup) : AEAbstractPresenter<PromoMessageModel>(host, model, container) {

    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        R.layout.promo_message,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun bindModel() {
        super.bindModel()

        // A null style skips the call, so bindStyle is not invoked at all.
        model.recognizer.style?.let {
            fragment.bindStyle(it)
        }
    }

}
