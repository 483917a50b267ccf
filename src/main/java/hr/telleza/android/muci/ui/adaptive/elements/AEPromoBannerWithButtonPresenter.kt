/*
 * Inflates one of two button banner layouts depending on whether the model has a button label. On
 * bindModel it finds the button in whichever binding was inflated, sets its text color, then
 * passes alpha and colors to setup. Styling the fragment is kept apart in applyStyle, which this
 * class never calls itself.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import common.PromoButtonBinding
import common.PromoWithButtonBinding
import app.AEPromoBannerWithButton as PromoWithButtonModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Promo banner with action button.
 */

class AEPromoBannerWithButtonPresenter(host: ElementFragment, model: PromoWithButtonModel, container: ViewGroup) : AEAbstractPresenter<PromoWithButtonModel>(host, model, container) {

    /**
     * A null buttonLabel selects promo_banner_with_button; any label, even an empty one, selects
     * the square row layout.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(host.context),
        if (model.buttonLabel == null)  R.layout.promo_banner_with_button else R.layout.promo_button_square_row,
        container,
        false
    )

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun bindModel() {
        super.bindModel()

        // Tries PromoButtonBinding first, then casts to PromoWithButtonBinding, which throws if
        // the binding is neither.
        val button = (binding as? PromoButtonBinding)?.button ?: (binding as PromoWithButtonBinding).button

        // White text for any set color other than white, black otherwise
        button.setTextColor(
            if (model.textStyle.color != null && !model.textStyle.color.equals("#FFFFFF", ignoreCase = true)) Color.WHITE else Color.BLACK
        )

        // Example: value 40 gives 0.4 and null gives 0.0; values are not clamped, so 150 gives
        // 1.5.
        val alpha = (model.value ?: 0.0) / 100.0
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a null
        // color or background becomes white.
        val textColor = model.textStyle.color?.let { Color.parseColor(it) } ?: Color.WHITE
        val backgroundColor = model.backgroundColor?.let { Color.parseColor(it) } ?: Color.WHITE

        button.setup(
            0.0f, alpha, textColor, backgroundColor
        )
    }

    /**
     * Passes the model's textStyle to fragment.bindStyle; callers must invoke it themselves.
     */
    fun applyStyle() {
        fragment.bindStyle(model.textStyle)
    }

}
