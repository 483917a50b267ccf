/*
 * Tests the grid list presenter. An AEGridList with columnCount 2 holds three AELabel rows as
 * templates of a non-enabled LEPagination. After onBind and an idle, the test reads the
 * RecyclerView's attached children to check their texts and positions.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import model.AEGridList
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AEGridListPresenterTest {

    /**
     * Parses any RpcFormat JSON; callers cast to the type they expect.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    @Test
    fun aGridListShowsItsRowsInItsColumnsWithA16dpGutter() {
        // Each row is an LEAdaptiveElement wrapping an AELabel whose key and text are the same
        // word.
        val rows = listOf("Pay", "Rates", "Documents").joinToString(",") {
            """{"data#type":"LEAdaptiveElement","element":{"data#type":"AELabel","key":"$it","text":{"text":"$it"}}}"""
        }
        // The rows go into "account" as LEPagination templates; the cast fails if AEGridList does
        // not deserialize to model.AEGridList.
        val grid = read("""{"data#type":"AEGridList","key":"quick","columnCount":2,"account":{"data#type":"LEPagination","templates":[$rows],"enabled":false}}""") as AEGridList
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = read("""{"data#type":"AEScreenManager","title":"t","items":[]}""") as AEScreenManager }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        // The fragment's own root view is the parent, so the recycler is attached and laid out in
        // the activity.
        val presenter = AEGridListPresenter(content, grid, content.requireView() as ViewGroup)
        (content.requireView() as ViewGroup).addView(presenter.getView())
        presenter.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = presenter.binding.recyclerView
        // All three rows are expected to be attached after the idle, so childCount is 3.
        val cells = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        // Each cell is a ViewGroup whose first child is the label's TextView.
        assertEquals(listOf("Pay", "Rates", "Documents"), cells.map { ((it as ViewGroup).getChildAt(0) as TextView).text.toString() })
        // two columns: the second cell beside the first, the third on the next row, 16dp (at density 1: 16px) between them
        assertEquals(listOf(cells[0].top, true, true), listOf(cells[1].top, cells[1].left > cells[0].left, cells[2].top > cells[0].bottom))
        assertEquals(16, cells[2].top - cells[0].bottom)
    }
}
