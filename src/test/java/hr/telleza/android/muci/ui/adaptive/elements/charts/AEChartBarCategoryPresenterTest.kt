/*
 * Robolectric test of a category bar chart element that first shows the first series of its own
 * data and then replaces it with data fetched from a local BankServer, using the fetch template's
 * name and items. The server runs for the whole test and its address is published through the
 * bank.url system property; the finally block stops it and clears the property even when an
 * assertion fails. bind() creates and binds a fresh presenter for a given items array. Because the
 * answer arrives while the test thread sleeps, the test alternates idling the main looper with
 * short sleeps until the chart's data object changes.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.ChartBarCategory
import hr.telleza.android.ae.core.architecture.EventBus
import o.BarChartView
import o.ChartBarCategoryBinding
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BankServer

@RunWith(RobolectricTestRunner::class)
class AEChartBarCategoryPresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun chartShowsItsFirstSeriesThenTheDataItsSourceFetchesOrKeepsItsOwnWhenTheFetchFails() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            val host = Host()
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
            // Returns both the model and the chart view so that identity checks can compare the
            // chart's data with model.reference.
            fun bind(items: String): Pair<ChartBarCategory, BarChartView> {
                val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBarCategory",
                    "reference":{"data#type":"SeriesChartData","series":[
                      {"data#type":"ChartDataBars","title":"Spending by category","bars":[
                        {"data#type":"ChartBar","percent":25,"startColor":"#FF0000"},
                        {"data#type":"ChartBar","percent":75,"startColor":"#00FF00","endColor":"#0000FF"}]},
                      {"data#type":"ChartDataBars","title":"Last month","bars":[]}]},
                    "template":{"data#type":"FetchData","name":"chart/spending","items":$items},"enabled":true}""")) as ChartBarCategory
                // Each call makes a new presenter and therefore a new fetch; the host's view is
                // only passed as the parent.
                val presenter = AEChartBarCategoryPresenter(host, model, host.requireView() as ViewGroup)
                presenter.onBind()
                return model to (presenter.binding() as ChartBarCategoryBinding).chartView
            }

            val (model, chart) = bind("""[{"data#type":"RequestParam","key":"Rent","value":"90"},{"data#type":"RequestParam","key":"Food","value":"30"}]""")
            // the chart's own data first: the first series only, its bars laid from the start edge
            assertEquals("Spending by category", (chart.getChildAt(0) as android.widget.TextView).text.toString())
            assertTrue(chart.orientationStart)
            // Identity rather than equality: the chart holds the very object parsed as reference
            // until a fetch result replaces it.
            assertTrue(chart.chartData === model.reference)
            // then the bank's answer to getChartData (the source's name and items) replaces it
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (chart.chartData !== model.reference) break
                Thread.sleep(100)
            }
            // The fetched series' title is the template's name, chart/spending.
            assertEquals("chart/spending", (chart.getChildAt(0) as android.widget.TextView).text.toString())
            // Rent 90 and Food 30 out of a total of 120 give 75 and 25, in the order of the items.
            assertEquals(listOf(75.0, 25.0), chart.chartData!!.series[0].bars.map { it.percent })

            // a fetch the bank refuses (an item that is no number) leaves the chart's own data
            val (kept, keptChart) = bind("""[{"data#type":"RequestParam","key":"Food","value":"much"}]""")
            // Waits up to about 5 seconds until the server has logged both fetches, so the refused
            // request has at least reached it.
            for (i in 0 until 50) {
                if (server.calls.size == 2) break
                Thread.sleep(100)
            }
            // Ten more short rounds give the failed answer time to reach the main looper before
            // the check that nothing replaced the data.
            repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            assertTrue(keptChart.chartData === kept.reference)
        } finally {
            server.stop()
            // Clearing the property keeps later tests from picking up this server's address.
            System.clearProperty("bank.url")
        }
    }
}
