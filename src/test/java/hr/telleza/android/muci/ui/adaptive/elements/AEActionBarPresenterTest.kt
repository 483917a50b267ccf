/*
 * Builds an action bar with two left and two right buttons inside a minimal host fragment and
 * checks the constraints its presenter gives them. Left buttons are chained from the parent's left
 * edge in model order, while right buttons are placed from the right edge inward, so the last
 * right item ends up outermost.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.AEActionBar
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEActionBarPresenterTest {

    /**
     * Host needing only an event bus, the login screen's element factories and a bare FrameLayout
     * as its view, which the presenter gets as parent.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Each button navigates publicly to the same media item; only the label differs.
     */
    private fun button(label: String) = """{"data#type":"ButtonModel","data":{"text":"$label","action":{"data#type":"ActionNavigatePublic","mediaItem":"dash/login"}}}"""

    @Test
    fun leftButtonsChainFromTheLeftEdgeAndTheLastRightButtonSitsAtTheRightEdge() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEActionBar",
            "left":[${button("Back")},${button("Home")}],"right":[${button("Share")},${button("Help")}]}""")) as AEActionBar
        // The host's view exists only after the commit above, so the presenter is created after
        // it.
        val presenter = AEActionBarPresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        val bar = presenter.binding.rootLayout
        val buttons = (0 until bar.childCount).map { bar.getChildAt(it) as Button }
        val params = buttons.map { it.layoutParams as ConstraintLayout.LayoutParams }

        // The right list ["Share", "Help"] is added reversed, which puts "Help" third and "Share"
        // last among the children.
        assertEquals(listOf("Back", "Home", "Help", "Share"), buttons.map { it.text.toString() })
        assertEquals(ConstraintSet.PARENT_ID, params[0].leftToLeft)
        assertEquals(buttons[0].id, params[1].leftToRight)
        // "Help" is anchored to the parent's right edge, and "Share" is chained to its left side.
        assertEquals(ConstraintSet.PARENT_ID, params[2].rightToRight)
        assertEquals(buttons[2].id, params[3].rightToLeft)
    }
}
