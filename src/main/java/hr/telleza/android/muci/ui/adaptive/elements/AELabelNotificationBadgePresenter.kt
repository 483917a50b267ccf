/*
 * Presents a notification badge image placed inside a constraint layout. On bind, if the fragment
 * has a context, the badge's visibility follows the condition stream and the image is tinted with
 * the badge colour. Then the container's constraints are copied, the badge is connected to the
 * container edges that the element's index selects, and the result is applied back to the
 * container.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import androidx.databinding.ViewDataBinding
import o.ElementFragment
import app.LabelNotificationBadgeBinding as NotificationBadgeBinding
import o.TopUpPreset as NotificationBadgeElement
import app.VisibilityCondition as StateLiveData

class AELabelNotificationBadgePresenter(fragment: ElementFragment, model: NotificationBadgeElement, container: ViewGroup) :
    AEAbstractPresenter<NotificationBadgeElement>(fragment, model, container) {

    /**
     * Inflated with requireContext at construction, which throws if the fragment is not attached
     * at that point.
     */
    val viewBinding = NotificationBadgeBinding.inflate(LayoutInflater.from(fragment.requireContext()), container, false)

    override fun binding(): ViewDataBinding = viewBinding

    /**
     * Shows the badge while the element's condition (extra) holds; without one it stays shown.
     */
    private val observer = StateLiveData(fragment.getEventBus(), model.extra)

    override fun onBind() {
        super.onBind()
        fragment.context?.let {
            // Tied to the view lifecycle, so updates stop when the fragment's view is destroyed.
            observer.observe(fragment.viewLifecycleOwner, Observer {
                viewBinding.badgeImage.visibility = if (it.visible) View.VISIBLE else View.GONE
            })
            // Color.parseColor throws IllegalArgumentException for text it cannot parse; "#FF0000"
            // works, while an unknown colour name does not.
            viewBinding.badgeImage.setColorFilter(Color.parseColor(model.badge.color))
        }

        // Constraints are copied from the container first, so the connections below are added to
        // its existing layout instead of replacing it.
        val set = ConstraintSet()
        set.clone(viewBinding.badgeContainer)

        val iconId = viewBinding.badgeImage.id
        val labelId = viewBinding.badgeContainer.id
        // Anchors the badge to the layout according to the element's position
        when (model.index) {
            -1 -> set.connect(iconId, ConstraintSet.START, labelId, ConstraintSet.START)
            // Index 0 pins all four sides, which centres the badge; an index outside -1..3 adds
            // nothing, and the cloned constraints are applied unchanged.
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
        set.applyTo(viewBinding.badgeContainer)
    }
}
