/*
 * Checks the half-circle gauge and horizontal pipe presenters, built directly on a bare element
 * fragment's view and bound once. The models come from JSON through RpcFormat. The gauge has one
 * ChartPipeData value and a minimum marker, and the horizontal pipe has a scale plus two sections.
 * The assertions read the custom views from each binding. They check that those views hold the
 * model's own data objects and that the section views show the section texts.
 */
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
import app.AEChartPipeHalfCircle
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import model.AEChartPipeHorizontal
import o.ElementFragment
import o.PipeHalfCircleChartBinding
import o.PipeHorizontalChartBinding
import o.PipeSegmentView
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
class AEChartPipePresentersTest {

    /**
     * Bare ElementFragment with its own EventBus and LoginScreen.Content factories. Its empty
     * FrameLayout is the shared container for both presenters.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Parses one model through RpcFormat; the caller casts it.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    @Test
    fun pipeChartsShowTheirDataAndSections() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Gauge value 40, with reference labels 0 and 100 and a minimum marker labelled Minimum at
        // 10.
        val gauge = read("""{"data#type":"AEChartPipeHalfCircle",
            "scan":{"data#type":"ChartPipeData","value":40,"startColor":"#00AA00","extra":"40 %",
              "leftRef":{"data#type":"LabelText","text":"0"},"rightRef":{"data#type":"LabelText","text":"100"}},
            "min":{"data#type":"AEChartValue","label":"Minimum","value":10}}""") as AEChartPipeHalfCircle
        // The scale value of 70 equals its two sections, 50 spent and 20 left. Only the first
        // section has an "extra" text.
        val pipe = read("""{"data#type":"AEChartPipeHorizontal",
            "scan":{"data#type":"ChartPipeData","value":70,"startColor":"#0000AA"},
            "firstSection":{"data#type":"ChartPipeData","value":50,"startColor":"#0000AA","leftRef":{"data#type":"LabelText","text":"Spent"},"extra":"500 EUR"},
            "secondSection":{"data#type":"ChartPipeData","value":20,"startColor":"#AAAAAA","leftRef":{"data#type":"LabelText","text":"Left"}}}""") as AEChartPipeHorizontal
        val container = host.requireView() as ViewGroup
        // Both presenters share the same container and are bound before the looper is idled once
        // for both.
        val half = AEChartPipeHalfCirclePresenter(host, gauge, container).also { it.onBind() }
        val horizontal = AEChartPipeHorizontalPresenter(host, pipe, container).also { it.onBind() }
        shadowOf(Looper.getMainLooper()).idle()

        val gaugeView = (half.binding() as PipeHalfCircleChartBinding).angleGauge
        // Identity, not equality: the gauge view holds the model's chartData object itself.
        assertTrue(gaugeView.data === gauge.chartData)
        assertEquals(40.0, gaugeView.data!!.value, 0.0)
        assertEquals("Minimum", gaugeView.min!!.label)
        val pipeBinding = horizontal.binding() as PipeHorizontalChartBinding
        assertTrue(pipeBinding.landscapeScale.data === pipe.chartData)
        // the two sections go to the two section views under the scale
        val root = pipeBinding.root as ViewGroup
        // The first section's text joins its leftRef text and its extra with one space, Spent and
        // 500 EUR.
        assertEquals("Spent 500 EUR", (root.getChildAt(1) as PipeSegmentView).text.toString())
        // The second section has no extra, so only its leftRef text is shown.
        assertEquals("Left", (root.getChildAt(2) as PipeSegmentView).text.toString())
    }
}
