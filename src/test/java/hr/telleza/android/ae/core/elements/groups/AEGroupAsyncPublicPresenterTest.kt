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
            // a public screen holding one async group that loads when shown
            val screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[
                {"data#type":"AEGroupAsyncPublic","key":"async","fetchData":{"name":"async/rates"},"triggerKeys":[],"flagged":true}]}""")) as AEScreenManager
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val content = LoginScreen.Content().also { it.screen = screen }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()

            val group = (content.findElement("async") as AEGroupAbstractPresenter<*>).getGroup()
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                if (group.childCount > 0) break
                Thread.sleep(100)
            }

            // the stand-in's answer: one vertical group with a label per rate
            val rates = group.getChildAt(0) as ViewGroup
            assertEquals(server.state.rates.map { "${it.currency}: buy ${it.buy.toPlainString()}, sell ${it.sell.toPlainString()}" },
                (0 until rates.childCount).map { (rates.getChildAt(it) as TextView).text.toString() })
        } finally {
            server.stop()
            System.clearProperty("bank.url")
        }
    }
}
