/*
 * Robolectric tests of the bar overview charts: the vertical and horizontal overview elements, the
 * chart binding drawing a series that nets to zero, and SegmentedBar's handling of repeated
 * layouts and new data. data holds two series, Income with one entry of 300 and Expenses with one
 * entry of 120, and every test but the drawing one reuses it. The element test binds both
 * presenters into a bare element fragment and idles the main looper, while the SegmentedBar tests
 * measure and lay out a parentless view by hand at exact widths.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.BarOverviewChart
import app.HorizontalBarOverviewChart
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.BarOverviewChartData
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ChartBarOverviewBinding
import o.ElementFragment
import o.RpcFormat
import o.SegmentedBar
import o.ElementAeChartBarOverviewHorizontalBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEChartBarOverviewPresentersTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Each entry has a start and end colour, and only the Income entry has a label.
     */
    private val data = """{"data#type":"BarOverviewChartData","series":[
        {"data#type":"BarSeries","label":{"data#type":"LabelText","text":"Income"},"entries":[
          {"data#type":"BarEntry","value":300,"startColor":"#008800","endColor":"#00AA00","label":{"data#type":"LabelText","text":"300 EUR"}}]},
        {"data#type":"BarSeries","label":{"data#type":"LabelText","text":"Expenses"},"entries":[
          {"data#type":"BarEntry","value":120,"startColor":"#AA0000","endColor":"#FF0000"}]}]}"""

    @Test
    fun overviewChartsShowTheirSeries() {
        // Registers the mapper before either presenter inflates its binding.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val read = { json: String -> RpcFormat.readValue(JsonFactory().createParser(json)) }
        val columns = read("""{"data#type":"AEChartBarOverview","scan":$data}""") as BarOverviewChart
        val rows = read("""{"data#type":"AEChartBarOverviewHorizontal","scan":$data}""") as HorizontalBarOverviewChart
        val container = host.requireView() as ViewGroup
        // Bound only to show that binding succeeds; no assertion reads this presenter.
        AEChartBarOverviewPresenter(host, columns, container).onBind()
        val horizontal = AEChartBarOverviewHorizontalPresenter(host, rows, container).also { it.onBind() }
        // Runs work posted during binding before the horizontal chart is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // one bar per series, the first label before its bar and the others after theirs
        val bar = (horizontal.binding() as ElementAeChartBarOverviewHorizontalBindingImpl).chart
        // Four children for two series: Income's label, its bar, Expenses' bar, then Expenses'
        // label, which puts the labels at 0 and 3.
        assertEquals(4, bar.childCount)
        assertEquals("Income", (bar.getChildAt(0) as TextView).text.toString())
        assertEquals("Expenses", (bar.getChildAt(3) as TextView).text.toString())
        // The bound data keeps the raw entry value of 300.
        assertEquals(300, bar.chartData!!.series[0].entries[0].value.toInt())
    }

    @Test
    fun oneSeriesWhoseEntriesNetToZeroDraws() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The binding class is constructed from the activity and used directly as a view.
        val chart = ChartBarOverviewBinding(activity)
        // Entries 100 and -100 sum to zero, a net of zero that drawing has to handle.
        chart.setChartData(RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"BarOverviewChartData","series":[
            {"data#type":"BarSeries","entries":[{"data#type":"BarEntry","value":100,"endColor":"#00AA00"},
              {"data#type":"BarEntry","value":-100,"endColor":"#AA0000"}]}]}""")) as BarOverviewChartData)
        // measure(0, 0) is UNSPECIFIED in both directions, so the chart picks its own height,
        // which the layout and bitmap then reuse.
        chart.measure(0, 0)
        chart.layout(0, 0, 200, chart.measuredHeight)
        // Passes when drawing into a 200-wide bitmap throws nothing.
        chart.draw(Canvas(Bitmap.createBitmap(200, chart.measuredHeight, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aWiderSecondLayoutWidensTheBars() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Vertical orientation and no parent, so each test drives measure and layout itself.
        val bar = SegmentedBar(activity).apply { orientation = LinearLayout.VERTICAL }
        bar.chartData = RpcFormat.readValue(JsonFactory().createParser(data)) as BarOverviewChartData
        // Lays out at 400, then at 600, so the final widths must follow the second, wider pass.
        for (width in listOf(400, 600)) {
            // A height spec of 0 is UNSPECIFIED, so only the width is fixed.
            bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0)
            bar.layout(0, 0, width, bar.measuredHeight)
        }
        // The view with id 0 ends at the full 600, not the 400 of the first pass, matching 300
        // being the largest value.
        assertEquals(600, bar.findViewById<View>(0).layoutParams.width)
    }

    @Test
    fun newDataReplacesTheBarsAndLabels() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = SegmentedBar(activity).apply { orientation = LinearLayout.VERTICAL }
        // The same data is set twice with a layout after each, so leftover bars or labels would
        // show up as extra children.
        repeat(2) {
            bar.chartData = RpcFormat.readValue(JsonFactory().createParser(data)) as BarOverviewChartData
            bar.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), 0)
            bar.layout(0, 0, 400, bar.measuredHeight)
        }
        // Still four children after the second data set: the old bars and labels were replaced,
        // not appended.
        assertEquals(4, bar.childCount)
        // The view with id 1 is 160 wide, which is 120/300 of 400: Expenses' value scaled against
        // the larger Income value.
        assertEquals(160, bar.findViewById<View>(1).layoutParams.width)
    }
}
