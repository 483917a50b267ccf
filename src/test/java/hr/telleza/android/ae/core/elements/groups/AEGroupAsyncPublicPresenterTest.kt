/*
 * Runs an AEGroupAsyncPublic element against a local BankServer whose address is passed in the
 * bank.url system property. Each finally block stops the server and clears the property. The first
 * test polls until the group's labels match the server's rate list, then prepends a rate and
 * pauses and resumes the activity to check that the group loads again. The second test checks that
 * a failing fetch is shown by the hosting activity as a dialog.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AEGroupAsyncPublicPresenterTest {

    @Test
    fun publicAsyncGroupShowsTheElementsTheBankSends() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            // a public screen holding one async group that loads when shown, and again when the screen is shown again
            val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEGroupAsyncPublic","key":"async","fetchData":{"name":"async/rates"},"triggerKeys":["rateDate"],"flagged":true}]}""")) as AEScreenManager
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            val content = LoginScreen.Content().also { it.screen = screen }
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()

            // The group view receives the fetched content. Its first child is expected to be a
            // group with one TextView per rate.
            val group = (content.findElement("async") as AEGroupAbstractPresenter<*>).getGroup()
            fun rates(): List<String> {
                // The fetch completes asynchronously, so this loop polls for at most 50 rounds.
                // Each round advances the main looper clock by 100 ms and then sleeps 100 ms of
                // real time.
                for (i in 0 until 50) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    val rates = group.getChildAt(0) as? ViewGroup
                    // Stops once the label count matches and the first label starts with the first
                    // currency. After CHF is prepended below, that first-label check tells the old
                    // list from the new one.
                    if (rates != null && rates.childCount == server.state.rates.size &&
                        (rates.getChildAt(0) as TextView).text.startsWith(server.state.rates[0].currency)) break
                    Thread.sleep(100)
                }
                val rates = group.getChildAt(0) as ViewGroup
                // Keeps each label's text before its first ':'. A text with no colon is kept
                // whole.
                return (0 until rates.childCount).map { (rates.getChildAt(it) as TextView).text.split(':')[0] }
            }
            fun expected() = server.state.rates.map { it.currency }

            // the stand-in's answer: one vertical group with a label per rate
            assertEquals(expected(), rates())
            server.state.rates.add(0, stubs.server.BankState.Rate("CHF", java.math.BigDecimal("0.9300"), java.math.BigDecimal("0.9700")))
            // Pausing and resuming the screen should fetch again, so the labels must now start
            // with CHF.
            controller.pause().resume()
            assertEquals(expected(), rates())
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }

    @Test
    fun anAsyncGroupsErrorIsShownByTheHost() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            // the balance needs a signed-in user: the bank answers "27 Session expired"
            val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEGroupAsyncPublic","key":"async","fetchData":{"name":"async/balance"},"triggerKeys":[],"flagged":true}]}""")) as AEScreenManager
            val host = Robolectric.buildActivity(app.LoginHostActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, LoginScreen.Content().also { it.screen = screen }).commitNow()
            var dialog: android.app.Dialog? = null
            // Same polling as above, but waiting for the host's latest dialog instead of content.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                if (dialog != null) break
                Thread.sleep(100)
            }
            // The message shown must be the error text alone, without the numeric code in front of
            // it.
            assertEquals("Session expired", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }
}
