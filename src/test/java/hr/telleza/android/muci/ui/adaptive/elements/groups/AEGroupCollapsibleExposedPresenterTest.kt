/*
 * Checks the collapsible exposed group: an exposed element shown while the items stay hidden, and
 * a header title that follows both the toggle key and the expanded state. The test binds the
 * presenter in a screen fragment and posts the toggle key on the content's MAIN event channel. It
 * then presses the header, idling the main looper after each step.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEGroupCollapsibleExposed
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEGroupCollapsibleExposedPresenterTest {

    @Test
    fun toggleKeyExposesTheGroupAndTheHeaderExpandsIt() {
        // Titles per state are optionalText Show, collapseLabel Card hidden and expandLabel Card
        // details. toggleKey names the event that the test posts below.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupCollapsibleExposed","key":"g",
            "closedTitle":"Card","optionalText":"Show","expandLabel":"Card details","collapseLabel":"Card hidden","enabled":false,
            "toggleKey":"showCard","exposedElement":{"data#type":"AELabelHTML","key":"e","html":"E"},
            "items":[{"data#type":"AELabelHTML","key":"a","html":"A"}]}""")) as AEGroupCollapsibleExposed
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        val presenter = AEGroupCollapsibleExposedPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // collapsed, not exposed: the collapsed title; the exposed element shown, the items hidden
        assertEquals("Show", presenter.binding.title.text.toString())
        // The exposed element and the one item each become one child of their own container.
        assertEquals(1, presenter.binding.exposedContainer.childCount)
        assertEquals(1, presenter.binding.content.childCount)
        assertEquals(View.GONE, presenter.binding.expandedCard.visibility)

        // Posting "true" under the toggle key on the MAIN channel switches the title to the
        // collapse label.
        content.getEventBus().getChannel("MAIN").post("showCard", "true", null)
        ShadowLooper.idleMainLooper()
        assertEquals("Card hidden", presenter.binding.title.text.toString())

        presenter.binding.header.performClick()
        ShadowLooper.idleMainLooper()
        // Once expanded, the title becomes the expand label and the card is shown.
        assertEquals("Card details", presenter.binding.title.text.toString())
        assertEquals(View.VISIBLE, presenter.binding.expandedCard.visibility)
    }
}
