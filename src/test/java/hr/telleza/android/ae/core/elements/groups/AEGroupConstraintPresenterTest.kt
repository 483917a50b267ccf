/*
 * Checks that AEGroupConstraintPresenter turns each AEDecoratorConstraint's constraint list into
 * ConstraintLayout parameters on that child's view. A test-only ElementFragment supplies its own
 * EventBus and a PresenterFactory. The factory builds the constraint group, constraint decorators
 * and HTML labels, and falls back to AEUnknownPresenter for anything else. The group is created
 * through that factory inside a detached FrameLayout, added to it, then bound by hand.
 */
package hr.telleza.android.ae.core.elements.groups

import adaptive.PresenterFactory
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.AEElement
import com.fasterxml.jackson.core.JsonFactory
import common.ElementPresenter
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import o.AccountParserConstraint
import o.DecoratorConstraint
import o.ElementFactories
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AEGroupConstraintPresenterTest {

    /** A screen whose factory knows the constraint group, its decorators and HTML labels. */
    class Screen : ElementFragment() {
        /**
         * One bus per screen; getEventBus returns this same instance on every call.
         */
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = ElementFactories(object : PresenterFactory {
            // Picks the presenter by the element's type string. parent!! throws on a null parent,
            // so every caller must pass a container view.
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEGroupConstraint" -> AEGroupConstraintPresenter(adaptiveInfo, info as AccountParserConstraint, parent!!)
                    "AEDecoratorConstraint" -> AEDecoratorConstraintPresenter(adaptiveInfo, info as DecoratorConstraint, parent!!)
                    "AELabelHTML" -> AELabelHtmlPresenter(adaptiveInfo, info as o.LabelHtmlElement, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }
        })
    }

    @Test
    fun childrenAreLaidOutByTheirConstraints() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupConstraint","key":"g","items":[
            {"data#type":"AEDecoratorConstraint","key":"da","id":"a","child":{"data#type":"AELabelHTML","key":"la","html":"A"},"constraints":[
                {"data#type":"Constraint","result":{"data#type":"LeadingConstraintType"}},
                {"data#type":"Constraint","result":{"data#type":"WidthConstraintType"},"amount":100}]},
            {"data#type":"AEDecoratorConstraint","key":"db","id":"b","child":{"data#type":"AELabelHTML","key":"lb","html":"B"},"constraints":[
                {"data#type":"Constraint","result":{"data#type":"TrailingConstraintType"},"label":"a"}]}]}""")) as AccountParserConstraint
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val parent = FrameLayout(activity)
        val group = screen.getFactories().getPresenterFactory().createPresenter(screen, model, parent) as AEGroupConstraintPresenter<*>
        parent.addView(group.getView())
        // The group's view is attached to its parent before onBind. The assertions read the layout
        // parameters present after binding.
        group.onBind()

        val layout = group.getGroup() as ConstraintLayout
        val a = layout.getChildAt(0)
        val b = layout.getChildAt(1)
        val density = a.resources.displayMetrics.density
        val paramsA = a.layoutParams as ConstraintLayout.LayoutParams
        val paramsB = b.layoutParams as ConstraintLayout.LayoutParams
        // a: start on the parent's start, 100 dp wide; b: its end on a's start, width from its constraints
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, paramsA.startToStart)
        assertEquals((100 * density).toInt(), paramsA.width)
        // Trailing with label "a" ties b's end to the start of the view whose decorator id is "a".
        // With no width constraint, b's width is 0, ConstraintLayout's match-constraint size.
        assertEquals(a.id, paramsB.endToStart)
        assertEquals(0, paramsB.width)
    }
}
