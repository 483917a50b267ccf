/*
 * Robolectric test that a simple picker element lists the content of each item and reports the
 * first item's id as its value before any choice is made. The model is built from JSON with item()
 * producing each entry, and the presenter is hosted by a LoginScreen.Content fragment that holds
 * an empty screen. The RecyclerView is measured and laid out by hand so its rows exist, and
 * texts() then walks the list's view tree collecting visible, non-empty text.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.AEScreenManager
import app.LoginScreen
import app.SimplePicker
import com.fasterxml.jackson.core.JsonFactory
import hr.telleza.android.muci.R
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AESimplePickerPresenterTest {

    /**
     * Builds one SimplePickerItem object whose content label's key is the id prefixed with l, so
     * every item's key differs.
     */
    private fun item(id: String, text: String) = """{"data#type":"SimplePickerItem","id":"$id","label":"$text",
        "content":{"data#type":"AELabel","key":"l$id","text":{"text":"$text"}}}"""

    @Test
    fun theListShowsEachItemsContentAndTheFirstIsTheValue() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AESimplePicker","key":"amount",
            "items":[${item("a", "10 EUR")},${item("b", "20 EUR")}]}""")) as SimplePicker
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            // The fragment gets an empty AEScreenManager before it is attached and is then passed
            // to the presenter as its host.
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        // Replaces the activity's content with the container, which puts the presenter's view into
        // the window.
        activity.setContentView(container)
        val presenter = AESimplePickerPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()
        val list = presenter.getView()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView creates its rows only during layout, so an exact width of 1080 and a height
        // of at most 400 are forced before the texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 400)

        // No item was chosen, yet the value is "a": the first item's id is the default.
        assertEquals(mapOf("amount" to "a"), presenter.collectValues().values)
        assertEquals(listOf("10 EUR", "20 EUR"), texts(list))
    }

    /**
     * Depth-first in child order, so texts come out in row order, with hidden or empty TextViews
     * skipped.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
