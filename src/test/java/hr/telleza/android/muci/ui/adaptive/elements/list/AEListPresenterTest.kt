/*
 * Tests that an AEList with three AELabel rows, held as templates in a non-enabled LEPagination,
 * shows them as RecyclerView rows in model order.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import o.VinParserTemplateResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEListPresenterTest {

    /**
     * Parses any RpcFormat JSON; callers cast to the type they expect.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    @Test
    fun aListShowsItsModelsRows() {
        val rows = listOf("Salary", "Rent", "Groceries").joinToString(",") {
            """{"data#type":"LEAdaptiveElement","element":{"data#type":"AELabel","key":"$it","text":{"text":"$it"}}}"""
        }
        // The AEList JSON is expected to deserialize to VinParserTemplateResult; the cast fails
        // otherwise.
        val list = read("""{"data#type":"AEList","key":"history","account":{"data#type":"LEPagination","templates":[$rows],"enabled":false}}""") as VinParserTemplateResult
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = read("""{"data#type":"AEScreenManager","title":"t","items":[]}""") as AEScreenManager }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // The fragment's root view is the parent, so the recycler joins a laid-out hierarchy after
        // the idle.
        val presenter = AEListPresenter(content, list, content.requireView() as ViewGroup)
        (content.requireView() as ViewGroup).addView(presenter.getView())
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = presenter.listBinding.recyclerView
        // Each row is a ViewGroup whose first child is the label's TextView; reading attached
        // children relies on all three fitting on screen.
        val texts = (0 until recycler.childCount).map { ((recycler.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Salary", "Rent", "Groceries"), texts)
    }
}
