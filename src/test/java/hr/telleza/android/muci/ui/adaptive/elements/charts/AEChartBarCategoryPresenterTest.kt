package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.ChartBarCategory
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEChartBarCategoryPresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun chartShowsItsFirstSeriesAndKeepsItWhenTheDataSourceFetchFails() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBarCategory",
            "reference":{"data#type":"SeriesChartData","series":[
              {"data#type":"ChartDataBars","title":"Spending by category","bars":[
                {"data#type":"ChartBar","percent":25,"startColor":"#FF0000"},
                {"data#type":"ChartBar","percent":75,"startColor":"#00FF00","endColor":"#0000FF"}]},
              {"data#type":"ChartDataBars","title":"Last month","bars":[]}]},
            "template":{"data#type":"FetchData","name":"chart/spending"},"enabled":true}""")) as ChartBarCategory
        val presenter = AEChartBarCategoryPresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        val chart = (presenter.binding() as ChartBarCategoryBinding).chartView
        // the first series only, its bars laid from the start edge
        assertEquals("Spending by category", (chart.getChildAt(0) as android.widget.TextView).text.toString())
        assertTrue(chart.orientationStart)
        assertEquals(listOf(25.0, 75.0), (chart.chartData!!.series[0].bars).map { it.percent })
        // the bank client has no chart data call: the fetch fails and the chart keeps its own data
        assertTrue(chart.chartData === model.reference)
    }
}
