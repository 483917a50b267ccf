/*
 * Runs the bubble chart presenter under Robolectric inside a bare element fragment, then checks
 * what it draws and how presses change the model. Each test registers the binding mapper and
 * attaches the host fragment with commitNow, so its view exists. It then parses an AEChartBubble
 * model from JSON, builds the presenter on the host's view, adds its content view, calls onBind
 * and idles the main looper before reading the chart's children. The bubbles are read as TextViews
 * in child order, which the tests expect to run from largest amount to smallest. The model's
 * "extra" field holds the stored selection codes and is read back after presses.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.SelectionState
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.ElementFragment
import o.KeyedResponse
import o.RpcFormat
import o.ElementAeChartBubbleBindingImpl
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
class AEChartBubblePresenterTest {

    /**
     * Minimal ElementFragment for the presenter. Its view is an empty FrameLayout that the tests
     * use as the container, it owns one EventBus, and its factories come from a fresh
     * LoginScreen.Content.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /**
     * Builds the JSON for one ChartBubbleItemData. The code is the value written into the
     * selection, the label is the text shown on the bubble, and the amount sets its place in the
     * order. The colour fields are the same for every bubble.
     */
    private fun bubble(code: String, label: String, amount: Int) = """{"data#type":"ChartBubbleItemData","label":"$label",
        "amount":$amount,"code":"$code","unit":"#0000AA","detail":"#DDDDDD","extra":"#FFFFFF","note":"#000000"}"""

    @Test
    fun bubblesShowTheirLabelsAndAPressSelectsOneBubble() {
        // Registers the generated mapper with DataBindingUtil before any presenter inflates its
        // layout.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView below already returns its
        // FrameLayout.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The amounts are 300, 500 and 100, with "extra" set to "food". Sorted largest first, this
        // gives Travel, Food, Rent, and the stored code food points at index 1.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBubble","key":"category","extra":"food",
            "scan":{"data#type":"ChartBubbleData","enabled":false,"items":[${bubble("food", "Food", 300)},
              ${bubble("travel", "Travel", 500)},${bubble("rent", "Rent", 100)}]}}""")) as KeyedResponse
        val container = host.requireView() as ViewGroup
        val presenter = AEChartBubblePresenter(host, model, container)
        container.addView(presenter.contentView)
        presenter.onBind()
        // Runs work posted to the main looper so the chart's children are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The binding is cast to the generated implementation to reach the chart view, which holds
        // one child per bubble.
        val chart = (presenter.binding() as ElementAeChartBubbleBindingImpl).chart
        // largest first; the stored selection is restored
        assertEquals(listOf("Travel", "Food", "Rent"), (0 until chart.childCount).map { (chart.getChildAt(it) as TextView).text.toString() })
        assertTrue(chart.getChildAt(1).isSelected)
        // single select: pressing another bubble replaces the selection, which the screen collects
        chart.getChildAt(2).performClick()
        // Index 2 is Rent, amount 100, so its code replaces food in the model.
        assertEquals("rent", model.extra)
        // fieldKey comes from the model's "key" and fieldValue from the current selection, giving
        // the pair the screen collects for this field.
        assertEquals("category" to "rent", presenter.fieldKey() to presenter.fieldValue())
        assertTrue(!chart.getChildAt(1).isSelected)
    }

    @Test
    fun fiveItemsShowTheFourBiggestBubbles() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Amounts 500 down to 100 give codes c500 to c100 and labels L500 to L100. The test
        // expects the four largest and drops L100, the smallest.
        val items = listOf(500, 400, 300, 200, 100).joinToString(",") { bubble("c$it", "L$it", it) }
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBubble","key":"category",
            "scan":{"data#type":"ChartBubbleData","enabled":false,"items":[$items]}}""")) as KeyedResponse
        val container = host.requireView() as ViewGroup
        val presenter = AEChartBubblePresenter(host, model, container)
        container.addView(presenter.contentView)
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        val chart = (presenter.binding() as ElementAeChartBubbleBindingImpl).chart
        assertEquals(listOf("L500", "L400", "L300", "L200"), (0 until chart.childCount).map { (chart.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aPressedBubbleReachesTheRegisteredSelectionCallback() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBubble","key":"category",
            "scan":{"data#type":"ChartBubbleData","enabled":false,"items":[${bubble("food", "Food", 300)},${bubble("rent", "Rent", 100)}]}}""")) as KeyedResponse
        val container = host.requireView() as ViewGroup
        val presenter = AEChartBubblePresenter(host, model, container)
        // Records each callback in order, so the assertion also proves it fired exactly once.
        val heard = mutableListOf<Pair<String, SelectionState>>()
        // Registered before onBind and before any press.
        presenter.setOnBubbleSelected { id, state -> heard += id to state }
        container.addView(presenter.contentView)
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        (presenter.binding() as ElementAeChartBubbleBindingImpl).chart.getChildAt(1).performClick()
        assertEquals(listOf("rent" to SelectionState.SELECTED), heard)
    }

    @Test
    fun dataShownAgainKeepsOneCopyOfTheStoredSelection() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Two stored codes, "food,rent", with "enabled" true, unlike the single-select tests
        // above.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEChartBubble","key":"category","extra":"food,rent",
            "scan":{"data#type":"ChartBubbleData","enabled":true,"items":[${bubble("food", "Food", 300)},${bubble("rent", "Rent", 100)}]}}""")) as KeyedResponse
        val container = host.requireView() as ViewGroup
        val presenter = AEChartBubblePresenter(host, model, container)
        container.addView(presenter.contentView)
        presenter.onBind()
        // fetched data is shown again over the model's own
        presenter.showChartData(model.chartData)
        shadowOf(Looper.getMainLooper()).idle()

        (presenter.binding() as ElementAeChartBubbleBindingImpl).chart.getChildAt(0).performClick()
        assertEquals("rent", model.extra)
    }
}
