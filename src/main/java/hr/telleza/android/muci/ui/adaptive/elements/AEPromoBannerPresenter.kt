package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.ElementHost
import common.PromoBannerBinding
import common.PromoBannerModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Base class for promo banners.
 */

open class AEPromoBannerPresenter(host: ElementHost, model: PromoBannerModel, container: ViewGroup) : AEAbstractPresenter<PromoBannerModel>(host, model, container) {


    private val binding: ViewDataBinding = BindingInflater.inflate(
        LayoutInflater.from(host.context),
        R.layout.promo_banner,
        container,
        false
    )

    override fun read(): ViewDataBinding {
        return binding
    }

    /**
     * A subclass whose read() returns a different binding type must override this, or the cast
     * throws.
     */
    protected open fun contentView(): View = (read() as PromoBannerBinding).layout

    /**
     * Final, so subclasses change the highlighted view only through contentView().
     */
    final override fun onPreBindModel() {
        super.onPreBindModel()
        if (model.highlighted) {
            contentView().setBackgroundResource(R.drawable.overlay_card)
        }
    }


}
