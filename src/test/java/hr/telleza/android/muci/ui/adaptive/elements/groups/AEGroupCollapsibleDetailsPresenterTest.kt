/*
 * Checks the collapsible details group: what its header shows in each state, and that rebinding
 * does not pile up listeners on its toggle state. The first test builds the presenter on a loose
 * FrameLayout inside a screen fragment, binds it and presses the header. The second drives the
 * binding by hand through a sequence of states and counts the listeners by reflection.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import model.AEGroupCollapsibleDetails
import o.RpcFormat
import o.StateObservable
import o.ToggleState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEGroupCollapsibleDetailsPresenterTest {

    @Test
    fun theHeaderOpensTheDetailsAndShowsTheTitle() {
        // Closed title Details, short text IBAN SK12 and one child item.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupCollapsibleDetails","key":"d",
            "closedTitle":"Details","optionalText":"IBAN SK12","enabled":false,
            "items":[{"data#type":"AELabelHTML","key":"a","html":"A"}]}""")) as AEGroupCollapsibleDetails
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An empty screen is enough to attach the content fragment that hosts the presenter.
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // A plain FrameLayout, not added to the activity's views, serves as the presenter's
        // parent.
        val container = FrameLayout(host)
        val presenter = AEGroupCollapsibleDetailsPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        // Advances the main looper by one second and runs what falls due, so posted and
        // short-delayed work settles before the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        // collapsed: the short value in the header, the items hidden
        assertEquals("IBAN SK12", presenter.binding.tabContainer.text.toString())
        // One child for the one item, built even though the layout is hidden.
        assertEquals(1, presenter.binding.layout.childCount)
        assertEquals(View.GONE, presenter.binding.layout.visibility)

        presenter.binding.tabContainer.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Once opened, the header switches from the short text to the closed title.
        assertEquals("Details", presenter.binding.tabContainer.text.toString())
        assertEquals(View.VISIBLE, presenter.binding.layout.visibility)
    }

    @Test
    fun returningToAnEarlierToggleStateListensToItOnce() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupCollapsibleDetails","key":"d",
            "closedTitle":"Details","enabled":false,"items":[]}""")) as AEGroupCollapsibleDetails
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val presenter = AEGroupCollapsibleDetailsPresenter(content, model, FrameLayout(host))
        // Hands the presenter to its binding and runs the binding at once, without onBind, so the
        // binding picks up the presenter's initial state.
        presenter.binding.setVariable(20, presenter)
        presenter.binding.executePendingBindings()
        val first = presenter.state
        // Moves to a new open ToggleState and then back to the first, rebinding after each change.
        for (state in listOf(ToggleState(true), first)) {
            presenter.state = state
            presenter.binding.setVariable(20, presenter)
            presenter.binding.executePendingBindings()
        }

        // the binding's one listener on the state it returned to
        val listeners = StateObservable.Registry::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        // The count must be exactly one. A listener kept from the first binding plus one from the
        // return would make two.
        assertEquals(1, (listeners.get(first.callbacks) as List<*>).size)
    }
}
