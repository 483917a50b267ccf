package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import common.AdaptiveFragment
import common.ElementState
import common.NotificationBadgeBinding
import common.NotificationBadgeElement
import common.StateLiveData
import common.findEventBus

class AELabelNotificationBadgePresenter(fm: AdaptiveFragment, eg: NotificationBadgeElement, container: ViewGroup) :
    AEAbstractPresenter<NotificationBadgeElement>(fm, eg, container) {

    override val viewBinding = NotificationBadgeBinding.inflate(LayoutInflater.from(fm.context), container)

    /**
     * Null when the fragment has no event bus. The badge then never reacts to state changes.
     */
    private val observer = (fm.findEventBus())
        ?.let { StateLiveData<ElementState>(it, eg.stateKey) }

    override fun bindView() {
        super.bindView()
        // Observer and tint are set up only while the fragment has a context. parseColor throws on
        // a malformed color string.
        fragment.context?.let {
            // Tied to the view lifecycle so emissions stop once the view is destroyed.
            observer?.observe(fragment.viewLifecycleOwner, Observer {
                viewBinding.badgeImage.visibility = if (it.enabled) View.VISIBLE else View.GONE
            })
            viewBinding.badgeImage.setColorFilter(Color.parseColor(element.badge.color))
        }

        // Starts from the layout's current constraints so only the connections below change.
        val set = ConstraintSet()
        set.clone(viewBinding.badgeLayout)

        val iconId = viewBinding.badgeView.id
        val labelId = viewBinding.badgeLayout.id
        // Anchors the badge to the layout according to the element's position
        when (element.position) {
            -1 -> set.connect(iconId, ConstraintSet.START, labelId, ConstraintSet.START)
            // 0 pins all four sides and centres the badge. 1 pins the end, 2 the top, 3 the bottom
            // and -1 the start. Any other value leaves constraints unchanged.
            0 -> {
                set.connect(iconId, ConstraintSet.TOP, labelId, ConstraintSet.TOP)
                set.connect(iconId, ConstraintSet.BOTTOM, labelId, ConstraintSet.BOTTOM)
                set.connect(iconId, ConstraintSet.START, labelId, ConstraintSet.START)
                set.connect(iconId, ConstraintSet.END, labelId, ConstraintSet.END)
            }
            1 -> set.connect(iconId, ConstraintSet.END, labelId, ConstraintSet.END)
            2 -> set.connect(iconId, ConstraintSet.TOP, labelId, ConstraintSet.TOP)
            3 -> set.connect(iconId, ConstraintSet.BOTTOM, labelId, ConstraintSet.BOTTOM)
        }
        set.applyTo(viewBinding.badgeLayout)
    }
}
