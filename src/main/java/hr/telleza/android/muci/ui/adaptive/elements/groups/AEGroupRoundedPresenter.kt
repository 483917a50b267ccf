/*
 * Presents a group inside a card view whose look is set from the model on each bind. The rounded
 * flag sets the card's elevation and compat padding, the model gives the corner radius in dp, and
 * an optional colour string sets the inner layout's background. The presenter also reports itself
 * as having a rounded background through RoundedBackgroundOwner.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import o.ElementFragment
import common.RoundedBackgroundOwner
import databinding.ViewAdaptiveGroupRoundedBinding as RoundedGroupBinding
import o.AEGroupRounded as RoundedModel

class AEGroupRoundedPresenter<MODEL : RoundedModel>(parent: ElementFragment, model: MODEL, container: ViewGroup) :
    AEGroupAbstractPresenter<MODEL>(parent, model, container), RoundedBackgroundOwner {

    /**
     * Assigned once in init, so getGroup returns the inner layout and binding returns this same
     * binding.
     */
    lateinit var groupBinding: RoundedGroupBinding

    init {
        groupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            2131558773,
            container,
            false
        )
    }

    override fun getGroup(): ViewGroup {
        return groupBinding.layout
    }

    override fun binding(): ViewDataBinding {
        return groupBinding
    }

    override fun onBind() {
        super.onBind()

        // If the fragment has no context, no styling is applied on this bind, including radius and
        // background colour.
        fragment.context?.let {
            // Defaults for when roundedFlag is false: a flat card with no compat padding.
            var elevation = 0f
            var useCompatPadding = false
            if (model.roundedFlag) {
                // Converts 4 dp to pixels; for example, at a density of 2.0 this gives 8 px.
                elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4.0f,
                    it.resources.displayMetrics
                )
                // CardView compat padding adds inner padding so the shadow has room to draw.
                useCompatPadding = true
            }
            // Both values are written on every bind, so clearing roundedFlag makes the card flat
            // again.
            groupBinding.cardView.cardElevation = elevation
            groupBinding.cardView.useCompatPadding = useCompatPadding
            // Corner radius is given in dp
            groupBinding.cardView.radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                model.cornerRadius.toFloat(),
                it.resources.displayMetrics
            )

            // A null colour leaves the current background unchanged; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            model.backgroundColor?.let { backgroundColor ->
                groupBinding.layout.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
    }

    /**
     * Returns true whether or not roundedFlag is set.
     */
    override fun hasRoundedBackground(): Boolean {
        return true
    }
}
