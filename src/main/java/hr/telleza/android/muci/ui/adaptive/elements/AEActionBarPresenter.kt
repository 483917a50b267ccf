package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEActionBar
import model.ButtonModel as AEActionBarButton
import o.ElementFragment
import common.ActionBarButtonView
import androidx.databinding.DataBindingUtil
import app.ActionBarBinding
import androidx.constraintlayout.widget.ConstraintSet
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

/**
 * Element that supports onscreen actionbar buttons.
 */
class AEActionBarPresenter(
        fragment: ElementFragment,
        element: AEActionBar,
        container: ViewGroup)
    : AEAbstractPresenter<AEActionBar>(fragment, element, container) {

    @JvmField
    var binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            R.layout.element_actionbar, container, false) as ActionBarBinding

    override fun binding(): ViewDataBinding = binding

    override fun onBound() {
        super.onBound()

        // create left and right action bar button views
        val viewsLeft = createViews(model.left)
        // Reversed so the last declared right button is anchored to the outer edge and the row
        // keeps its declared order when read across.
        val viewsRight = createViews(model.right?.asReversed())

        // order is set, add buttons to action bar layout
        addViews(viewsLeft)
        addViews(viewsRight)

        // left and right buttons have been added to action bar layout, create constraints
        val layout = ConstraintSet()
        // Clone only after both addViews calls, so the constraint set already holds the new
        // buttons.
        layout.clone(binding.rootLayout)
        // Side 1 builds the left group and side 2 the right group. Each group chains outward from
        // its own edge.
        applyConstraints(layout, viewsLeft, 1)
        applyConstraints(layout, viewsRight, 2)
        layout.applyTo(binding.rootLayout)
    }

    /**
     * Creates views for the specified action bar buttons.
     */
    private fun createViews(actions: List<AEActionBarButton>?) : List<View> {
        // A null or empty list gives an empty result, so that side adds no views and gets no
        // constraints.
        val views = mutableListOf<View>()

        actions?.let {
            for (item in it) {
                views.add(ActionBarButtonView(fragment, item))
            }
        }

        return views
    }

    /**
     * Adds action bar button views to the action bar container.
     */
    private fun addViews(views: List<View>) {
        for (view in views) {
            binding.rootLayout.addView(view)
        }
    }

    /**
     * Sets the buttons into the layout.
     * Bit vague method but does the job for shoving the buttons to the either right or left side of
     * the layout.
     */
    private fun applyConstraints(layout: ConstraintSet, views: List<View>, side: Int) {
        // The opposite side. Each later view joins its side edge to the previous view's opposite
        // edge.
        val stop = if (side == 1) 2 else 1
        var previousView: View? = null

        for (view in views) {
            val constraints = layout.getConstraint(view.id)
            constraints.layout.horizontalWeight = .25f // each item gets a horizontal weight of 0.25
            // A width of 0 lets the weight size the button instead of its content.
            constraints.layout.mWidth = 0

            // set the beginning and end buttons
            if (previousView == null) {
                // Only the first view of a group gets target 0 on its own side. Every later view
                // hangs off the one before it.
                layout.connect(view.id, side, 0, side) // first, and last if only one button
            } else {
                layout.connect(view.id, side, previousView.id, stop) // set the others in a chain
            }
            // sets current view as the previous in chain
            previousView = view
        }
    }
}
