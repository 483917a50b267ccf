/*
 * Checks a label with a notification badge, built from a TopUpPreset set up in code rather than
 * parsed from JSON. The presenter factory turns the element into a ConstraintLayout whose first
 * child is the label and whose second child is the badge dot. The test expects the label text, a
 * line limit equal to extraCount, and a visible dot constrained to the end of the layout. A
 * minimal fragment host supplies the bus and factories, and its empty FrameLayout holds the view.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.BadgeData
import o.ElementFragment
import o.LabelText
import o.TopUpPreset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AELabelNotificationBadgePresenterTest {

    /**
     * Host that gives the presenter an EventBus and the login screen content's factories, with an
     * empty FrameLayout as its view.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aBadgedLabelShowsItsTextWithTheDotAtTheEnd() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // extraCount 2 is expected to reappear as the label's maxLines, and the badge carries a
        // red colour.
        val element = TopUpPreset().apply {
            text = LabelText("3 new messages"); extraCount = 2; index = 1
            badge = BadgeData().apply { color = "#ff0000" }
        }
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, element, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // Children are read by position, so the layout must keep the label first and the dot
        // second.
        val layout = presenter.getView() as ConstraintLayout
        val label = layout.getChildAt(0) as TextView
        val dot = layout.getChildAt(1) as ImageView
        assertEquals("3 new messages", label.text.toString())
        assertEquals(2, label.maxLines)
        assertEquals(View.VISIBLE, dot.visibility)
        // The dot's end is tied to the layout's own id, which places it at the layout's end.
        assertEquals(layout.id, (dot.layoutParams as ConstraintLayout.LayoutParams).endToEnd)
    }
}
