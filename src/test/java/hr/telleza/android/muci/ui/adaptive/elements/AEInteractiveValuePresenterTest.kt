/*
 * Checks two elements whose values follow events on the host's EventBus. A checkbox created
 * through the presenter factory publishes its new value on the MAIN channel under its key when
 * clicked, and takes any value posted to the SET channel under that key. A value holder has no
 * visible view, keeps the last value set for its key and reports itself as selected. A minimal
 * fragment host supplies the bus and the login screen content's factories, and its empty
 * FrameLayout serves as the container.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ChannelListener
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEInteractiveValuePresenterTest {

    /**
     * Host that gives every presenter it creates the same EventBus, along with the login screen
     * content's factories.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun checkboxAndValueHolderValuesFollowSetEventsAndAreCollectedUnderTheirKeys() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // Records every value the listener receives, including nulls, in the order received.
        val published = mutableListOf<String?>()
        val listener = object : ChannelListener {
            override fun onEvent(channel: String, key: String, value: String?) {
                published += value
            }
        }
        // Listens on MAIN for the agree key only, and is subscribed before the click so that the
        // published value is recorded.
        host.getEventBus().getChannel("MAIN").subscribe(listener, "agree")
        // The factory is handed a checkbox model and builds the matching presenter; the holder
        // below is created the same way.
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host,
            RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputCheckbox","key":"agree","value":"false"}""")) as AEElement,
            container)
        container.addView(presenter.getView())
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()
        // The checkbox is looked up by the label id from the app's R class, not the UI module's.
        val box = presenter.getView()!!.findViewById<CheckBox>(hr.telleza.android.muci.R.id.label)

        // The click flips false to true, and the test expects that value both in collectValues and
        // as the only published value.
        box.performClick()
        assertEquals(mapOf("agree" to "true"), presenter.collectValues().values)
        assertEquals(listOf<String?>("true"), published)

        // the screen sets the value through the SET channel under the element's key
        host.getEventBus().getChannel("SET").post("agree", "false", null)
        assertEquals(false, box.isChecked)
        assertEquals(mapOf("agree" to "false"), presenter.collectValues().values)

        // a value holder shows nothing, keeps the value it is sent and counts as complete
        val holder = host.getFactories().getPresenterFactory().createPresenter(host,
            RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEValueHolder","key":"ref","value":"42"}""")) as AEElement,
            container)
        // The holder's view is never added to the container; binding it is all this test does
        // before posting to SET.
        holder.onBind()
        host.getEventBus().getChannel("SET").post("ref", "43", null)
        // The posted 43 replaces the 42 parsed from the model.
        assertEquals(mapOf("ref" to "43"), holder.collectValues().values)
        assertEquals(true, (holder as AEValueHolderPresenter).isSelected())
    }
}
