/*
 * Checks a product picker whose pages each show a product's reference text and a nested element.
 * Each page's JSON carries an id, a reference template, and a vertical group that holds one label.
 * The picker's value is the id of the current page, p1 at the start. The test reads page 0's
 * binding through holderAt and walks its container to collect the text of every TextView.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.ProductPageBinding
import o.RpcFormat
import o.VinParserTemplate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEProductPickerPresenterTest {

    /**
     * For example, page("p2", "Deposit") gives id p2, the reference text "Deposit details", a
     * group keyed gp2 and a label keyed lp2 with the text Deposit.
     */
    private fun page(id: String, name: String) = """{"data#type":"ProductPickerItem","id":"$id","referenceTemplate":{"text":"$name details"},
        "account":{"data#type":"AEGroupVertical","key":"g$id","items":[{"data#type":"AELabel","key":"l$id","text":{"text":"$name"}}]}}"""

    @Test
    fun eachPageShowsItsProductElement() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEProductPicker","key":"product",
            "items":[${page("p1", "Instant loan")},${page("p2", "Deposit")}]}""")) as VinParserTemplate
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = AEProductPickerPresenter(content, model, container)
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        // The JSON gives no value, and the test expects the first page's id.
        assertEquals(mapOf("product" to "p1"), presenter.collectValues().values)
        // holderAt returns a nullable holder, and !! fails the test at once if page 0 has none.
        val page = presenter.holderAt(0)!!.binding() as ProductPageBinding
        assertEquals("Instant loan details", page.textView.text.toString())
        // The group's single label yields a single text.
        assertEquals(listOf("Instant loan"), texts(page.container))
    }

    /**
     * Walks depth-first: a TextView yields its text, a ViewGroup yields its children's texts in
     * child order, and any other view yields nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
