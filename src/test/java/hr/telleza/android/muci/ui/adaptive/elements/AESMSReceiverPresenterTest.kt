/*
 * Robolectric test that an SMS receiver element, once it gets a code, adds it to its trigger
 * request under the element's send key and hands that request to the activity's action handler
 * exactly once. Screen is a FragmentActivity that records every action passed to handleAction, and
 * Host is a bare element fragment with its own event bus and the login screen's factories. After
 * the code arrives the test cycles the activity's lifecycle and advances the main looper past the
 * configured time, checking that no second action follows.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ActionAbstract
import app.ActionHandler
import app.ActionRequest
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.SmsEntry
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.RpcFormat
import o.SmsReceiverResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AESMSReceiverPresenterTest {

    class Screen : FragmentActivity(), ActionHandler {
        /**
         * Every action the presenter dispatches through the activity lands here in order, and the
         * assertions read this list.
         */
        val performed = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) {
            performed.add(action)
        }
    }

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun aReceivedCodeIsAddedToTheRequestUnderTheElementKeyAndTheRequestIsPerformed() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val screen = Robolectric.buildActivity(Screen::class.java).setup()
        val activity = screen.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // sendKey names the request item, triggerAction is the request sent with the code, and
        // extra is 60, which the later looper advance of 61 seconds goes just past.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AESMSReceiver","sendKey":"otp","extra":60,
            "triggerAction":{"data#type":"ActionRequest","tag":"pay/confirm"},"payload":{"data#type":"ActionBack"}}""")) as SmsReceiverResponse
        val presenter = AESMSReceiverPresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()

        // Calls the message callback directly with the code text.
        presenter.onSmsMessage("482913")

        // single() fails when no action, or more than one, was handled.
        val request = activity.performed.single() as ActionRequest
        // Reading the items as SmsEntry pairs and getting exactly one ("otp", "482913") shows the
        // code went under sendKey and nothing else was added.
        assertEquals(listOf("otp" to "482913"), request.items!!.map { (it as SmsEntry).key to it.value })

        // stopped and started again after the code, the screen gets no second result when the time runs out
        screen.pause().stop().start().resume()
        // Runs every main-looper task due within 61 seconds, one past the extra value of 60, so a
        // pending timeout would have fired by now.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(1, activity.performed.size)
    }
}
