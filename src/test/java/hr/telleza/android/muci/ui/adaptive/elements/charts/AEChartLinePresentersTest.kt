/*
 * Checks two chart presenters that the app's presenter factory builds from JSON models: the line
 * chart and the bar breakdown. One Host fragment per test instance is attached in start, and
 * models are parsed with read. Each test reads the chart's data sets, colours and axes through the
 * presenter's binding. Both tests end by drawing into a 400 by 200 bitmap, so layout and drawing
 * run over the data that was set.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import app.RegexItem
import com.fasterxml.jackson.core.JsonFactory
import common.ChartLineDataSet
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.AEChartBarBreakdown
import o.ChartBarBreakdownBinding
import o.ElementFragment
import o.LineChartBinding
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEChartLinePresentersTest {

    /**
     * Bare ElementFragment with its own EventBus and LoginScreen.Content factories. Its empty
     * FrameLayout is the container passed to the factory.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Created with the test instance. JUnit makes a new instance per test, so each test gets a
     * fresh fragment, attached in start.
     */
    private val host = Host()

    @Before
    fun start() {
        // Runs before each test. It registers the binding mapper, then attaches the host
        // synchronously so requireView works in the test body.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    /**
     * Parses one model from a JSON string through RpcFormat; callers cast the result to the
     * expected model type.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    /**
     * Measures the view at exactly 400 by 200, lays it out at that size and draws it into a bitmap
     * of the same size. The test only fails here if measuring, layout or drawing throws.
     */
    private fun draw(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 200)
        view.draw(Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun lineChartShowsEachSeriesAsALineAndItsLastPoint() {
        // One series with values 5, -3 and 2, a line colour of #FF0000, a point colour of #00FF00
        // and stepped mode.
        val model = read("""{"data#type":"AEChartLine","scan":{"data#type":"ChartDataLine",
            "series":[{"data#type":"ChartDataSeries","decimals":[5,-3,2],"code":"#FF0000","note":"#00FF00",
              "amount":{"data#type":"AmountFormat","grpSym":".","decSym":","},"mode":"lineMode/STEPPED"}],
            "xAxisMarks":[{"data#type":"ChartAxisMark","index":0,"name":"Jan"},{"data#type":"ChartAxisMark","index":2,"name":"Mar"}]}}""") as RegexItem
        // built by the app's element factory for the element type
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, model, host.requireView() as ViewGroup) as AEChartLinePresenter
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = presenter.binding() as LineChartBinding
        val sets = binding.mcChartElementLine.data.dataSets
        // One series gives two data sets: the line itself and a separate set for its pointer.
        assertEquals(2, sets.size)
        assertEquals(listOf(5f, -3f, 2f), sets[0].entries.map { it.y })
        assertEquals(Color.RED, sets[0].color)
        assertEquals(ChartLineDataSet.Mode.STEPPED, sets[0].mode)
        // the pointer: the last value alone, in the series' point colour
        assertEquals(listOf(2f), sets[1].entries.map { it.x })
        assertEquals(listOf(Color.GREEN), sets[1].circleColors)
        // the progress bar is gone once the data is shown
        assertEquals(1, binding.chartContainer.childCount)
        draw(binding.root)
    }

    @Test
    fun barBreakdownShowsTheFirstValueOfEachSeries() {
        // Two series with one bar each. Food is at 37.2 percent with a start and an end colour,
        // and Rent is at 20 with only a start colour.
        val model = read("""{"data#type":"AEChartBarBreakdown","scan":{"data#type":"SeriesChartData","series":[
              {"data#type":"ChartDataBars","title":"Food","bars":[{"data#type":"ChartBar","percent":37.2,"startColor":"#FF0000","endColor":"#00FF00"}]},
              {"data#type":"ChartDataBars","title":"Rent","bars":[{"data#type":"ChartBar","percent":20,"startColor":"#0000FF"}]}]}}""") as AEChartBarBreakdown
        val presenter = host.getFactories().getPresenterFactory().createPresenter(host, model, host.requireView() as ViewGroup) as AEChartBarBreakdownPresenter
        presenter.onBind()

        val chart = (presenter.binding() as ChartBarBreakdownBinding).chart
        // single() fails unless the chart holds exactly one data set for all the bars.
        val set = chart.data.dataSets.single()
        // two bars, then zero bars up to x = 6
        assertEquals(listOf(37.2f, 20f, 0f, 0f, 0f, 0f, 0f), set.entries.map { it.y })
        // The colours are the bars' start colours, one per bar; the padding bars add none.
        assertEquals(listOf(Color.RED, Color.BLUE), set.colors)
        // x = 0 and x = 1 are labelled with the series titles, while x = 5, a padding bar, gets an
        // empty label.
        assertEquals(listOf("Food", "Rent", ""), listOf(0f, 1f, 5f).map { chart.xAxis.valueFormatter.formatLabel(it) })
        // The left axis tops out at 38, the whole number just above the tallest bar of 37.2.
        assertEquals(38f, chart.axisLeft.axisMaximum, 0f)
        draw(chart)
    }
}
