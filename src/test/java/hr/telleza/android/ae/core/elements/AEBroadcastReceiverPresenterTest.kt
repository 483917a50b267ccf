/*
 * Checks that an AEBroadcastReceiver element on a shown screen reacts only to local broadcasts of
 * its own type. On a match it hands its triggerAction to the activity's ActionHandler. The
 * broadcast helper sends a LocalBroadcastManager intent with a BROADCAST_TYPE extra, then runs the
 * main looper so delivery finishes before the assertions.
 */
package hr.telleza.android.ae.core.elements

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AEScreenManager
import app.ActionAbstract
import app.ActionBack
import app.ActionHandler
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import core.ScreenTracker
import hr.telleza.android.ae.core.DataBinderMapperImpl
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEBroadcastReceiverPresenterTest {

    /**
     * Records every action the screen hands up, so the test can count them and check their type.
     */
    class Host : FragmentActivity(), ActionHandler {
        val handled = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) { handled += action }
    }

    @After
    fun tearDown() = stopKoin()

    private fun broadcast(host: Host, type: String) {
        LocalBroadcastManager.getInstance(host).sendBroadcast(
            Intent(AEBroadcastReceiverPresenter.INTENT).putExtra("BROADCAST_TYPE", type))
        // LocalBroadcastManager delivers on the main looper, so idling it runs the receiver before
        // the helper returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aBroadcastOfTheElementsTypePerformsItsAction() {
        // ScreenTracker's module is registered before the screen is built. tearDown stops Koin
        // after each test so the next one can start it again.
        startKoin { modules(ScreenTracker.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","tags":[],"flag":false,"items":[
            {"data#type":"AELabelHTML","key":"a","html":"Withdrawal pending"},
            {"data#type":"AEBroadcastReceiver","broadcastType":"MCASH_WITHDRAWAL","triggerAction":{"data#type":"ActionBack"}}]}""")) as AEScreenManager
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LoginScreen.Content().also { it.screen = model }).commitNow()

        // Any type other than MCASH_WITHDRAWAL must leave the host untouched. The matching type
        // then yields exactly one action, the ActionBack given as triggerAction in the JSON.
        broadcast(host, "OTHER")
        assertEquals(0, host.handled.size)
        broadcast(host, "MCASH_WITHDRAWAL")
        assertEquals(1, host.handled.size)
        assertTrue(host.handled[0] is ActionBack)
    }
}
