/*
 * Serves as the base presenter for promo banners: it inflates the generic banner layout and, on
 * bindModel, applies the highlight background. Subclasses change the layout by overriding
 * binding() and the highlighted view by overriding contentView().
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import common.PromoBannerBinding
import app.AEPromoBanner as PromoBannerModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Base class for promo banners.
 */

open class AEPromoBannerPresenter(host: ElementFragment, model: PromoBannerModel, container: ViewGroup) : AEAbstractPresenter<PromoBannerModel>(host, model, container) {


    /**
     * Private, so a subclass cannot replace it; contentView() goes through the overridable
     * binding() instead.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        R.layout.element_ae_promo_banner,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * A subclass whose binding() returns a different binding type must override this, or the cast
     * throws.
     */
    protected open fun contentView(): View = (binding() as PromoBannerBinding).container

    /**
     * Final, so subclasses can change only which view gets the highlight, not the rule itself.
     */
    final override fun bindModel() {
        super.bindModel()
        if (model.highlighted) {
            contentView().setBackgroundResource(R.drawable.overlay_card)
        }
    }


}
