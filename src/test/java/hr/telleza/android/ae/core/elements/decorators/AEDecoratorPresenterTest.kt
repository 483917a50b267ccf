/*
 * Exercises the decorator elements in three ways. A plain AEDecorator shows its child's view,
 * adding primaryAccount spacing in dp to its padding, turning weight into a zero-width weighted
 * slot and level into gravity. The same element survives a Parcel round trip with its background
 * and level. An AEDecoratorAction hands its action to the hosting ActionHandler when its child is
 * clicked. Each test reads the screen from JSON with RpcFormat, shows it in LoginScreen.Content
 * and idles the main looper before reading views.
 */
package hr.telleza.android.ae.core.elements.decorators

import android.os.Parcel
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.ActionAbstract
import app.ActionHandler
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.Decorator
import o.ImageInfo
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEDecoratorPresenterTest {

    /** A host that takes the actions its screen's elements hand on. */
    class Host : FragmentActivity(), ActionHandler {
        /**
         * Every action handed on, in order, so a click can be shown to produce exactly one.
         */
        val actions = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) { actions += action }
    }

    @Test
    fun decoratorShowsItsChildWithPaddingWeightAndAlignment() {
        val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
            {"data#type":"AEDecorator","child":{"data#type":"AELabelHTML","key":"a","html":"A"},
             "primaryAccount":{"start":4,"top":0,"end":0,"bottom":2},"weight":2,"level":1}]}""")) as AEScreenManager
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // Runs any work posted while the fragment was committed, so the decorator's child view is
        // in place before it is read.
        ShadowLooper.idleMainLooper()

        // the decorator shows the child's own view, with the spacing (dp) added to its padding
        val view = content.rootElement!!.getView() as LinearLayout
        val label = view.getChildAt(0) as TextView
        val density = label.resources.displayMetrics.density
        assertTrue(label.text.startsWith("A"))
        // Spacing is in dp and converted with the screen density: start 4 and bottom 2 at density
        // 2.0 give 8 px and 4 px. toInt() drops any fractional pixel.
        assertEquals((4 * density).toInt(), label.paddingStart)
        assertEquals((2 * density).toInt(), label.paddingBottom)
        // weight: zero width sharing the row by weight; level 1: aligned to the end
        val params = label.layoutParams as LinearLayout.LayoutParams
        assertEquals(0, params.width)
        assertEquals(2f, params.weight)
        assertEquals(Gravity.END, params.gravity)
    }

    @Test
    fun aRestoredDecoratorKeepsItsBackground() {
        val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
            {"data#type":"AEDecorator","child":{"data#type":"AELabelHTML","key":"a","html":"A"},"level":1}]}""")) as AEScreenManager
        (screen.items!![0] as Decorator).background = ImageInfo().apply { title = "bg" }
        // The background is set on the model after parsing, so the round trip is checked on a
        // value the JSON did not supply. level 1 comes from the JSON.
        val parcel = Parcel.obtain()
        screen.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the first byte writeToParcel wrote.
        parcel.setDataPosition(0)
        val restored = AEScreenManager.createFromParcel(parcel).items!![0] as Decorator
        assertEquals("bg", restored.background!!.title)
        assertEquals(1, restored.level)
    }

    @Test
    fun actionDecoratorHandsItsActionToTheHostOnClick() {
        val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
            {"data#type":"AEDecoratorAction","child":{"data#type":"AELabelHTML","key":"a","html":"A"},
             "action":{"data#type":"ActionNavigatePublic"}}]}""")) as AEScreenManager
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        ShadowLooper.idleMainLooper()

        (content.rootElement!!.getView() as LinearLayout).getChildAt(0).performClick()
        // The click goes to the wrapped child view, not the LinearLayout, and the host must
        // receive only the ActionNavigatePublic action.
        assertEquals(listOf("ActionNavigatePublic"), host.actions.map { it.actionType() })
    }
}
