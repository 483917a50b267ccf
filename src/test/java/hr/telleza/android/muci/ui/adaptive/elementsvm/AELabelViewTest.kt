/*
 * Checks that an AELabelView built directly from a parsed label element shows the element's text
 * with its markup tags removed from the visible string. The host fragment is committed first with
 * an empty screen, so the view has a live owner. Then the view is attached to a parent, bound, and
 * the main looper is drained before the text is read.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.LabelElement
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AELabelViewTest {

    @Test
    fun theLabelShowsItsElementsText() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AELabel","text":{"text":"Welcome <b>back</b>"}}""")) as LabelElement
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val view = AELabelView(content, model)
        FrameLayout(activity).addView(view.getView())
        view.onBind()
        ShadowLooper.idleMainLooper()

        // The input "Welcome <b>back</b>" is expected as "Welcome back", so the text is rendered
        // as formatted markup rather than shown literally.
        assertEquals("Welcome back", view.binding.label.text.toString())
    }
}
