/*
 * Checks the collapsible payment group: pressing its header expands the children, swaps the title
 * and hands the model's action to the hosting activity. The activity is a Host that records the
 * actions it handles. The group presenter is bound inside a screen fragment added to that
 * activity.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.ActionAbstract
import app.ActionHandler
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.TopUpParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEGroupCollapsiblePaymentPresenterTest {

    /** A host that takes the actions its screen's elements hand on. */
    class Host : FragmentActivity(), ActionHandler {
        /**
         * Actions are kept in the order handled, so the test can check both type and count.
         */
        val actions = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) { actions += action }
    }

    @Test
    fun headerClickExpandsTheGroupSwitchesItsTitleAndRunsTheExpandAction() {
        // The collapsed title comes from optionalText. sloveniaRef carries the expanded title
        // text, and bosniaRef carries the action that runs on expand.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupCollapsiblePayment","key":"p",
            "closedTitle":"Payment","optionalText":"Show details","sloveniaRef":{"text":"Details"},"enabled":false,
            "bosniaRef":{"data#type":"ActionNavigatePublic"},"items":[{"data#type":"AELabelHTML","key":"a","html":"A"}]}""")) as TopUpParser
        // Building the activity as Host lets actions raised by the screen's elements reach
        // handleAction.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        val presenter = AEGroupCollapsiblePaymentPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // collapsed: the collapsed title, the children hidden
        assertEquals("Show details", presenter.binding.title.text.toString())
        assertEquals(View.GONE, presenter.binding.content.visibility)
        // The one item is built as a child while the content stays hidden.
        assertEquals(1, presenter.binding.content.childCount)

        presenter.binding.header.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("Details", presenter.binding.title.text.toString())
        assertEquals(View.VISIBLE, presenter.binding.content.visibility)
        // Exactly one action reached the host: the ActionNavigatePublic from bosniaRef.
        assertEquals(listOf("ActionNavigatePublic"), host.actions.map { it.actionType() })
    }
}
