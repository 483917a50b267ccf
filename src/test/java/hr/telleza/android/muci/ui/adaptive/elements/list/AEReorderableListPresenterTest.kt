/*
 * Tests the reorderable list presenter. The model is built in code as an ImageReturnProcessor1
 * holding three rows that carry ids, and the presenter's value is those ids joined by
 * valueDelimiter. The test drives the ItemTouchHelper callback's onMove directly and expects the
 * value to reorder while model.items keeps its order.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import app.AEElement
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import model.LeAdaptiveElement
import o.ImageReturnProcessor1
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEReorderableListPresenterTest {

    // A row with an id (the list kinds in the build carry none): an adaptive row showing a label.
    private fun row(entryId: String) = object : LeAdaptiveElement() {
        // The row's id is the given entry id; its label key is "l" plus the id and its html is the
        // id, so row A shows "A".
        override val id: String = entryId
    }.apply {
        element = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AELabelHTML","key":"l$entryId","html":"$entryId"}""")) as AEElement
    }

    @Test
    fun movingARowChangesTheValueOrder() {
        // With delimiter "," the initial value of rows A, B and C is "A,B,C".
        val model = ImageReturnProcessor1().apply {
            key = "order"
            valueDelimiter = ","
            items = listOf(row("A"), row("B"), row("C"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(host)
        // Attaching the container to the window lets layout create view holders for positions 0
        // and 1, which the move step needs.
        host.setContentView(container)
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AEReorderableListPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()
        assertEquals("A,B,C", presenter.value)

        // the drag helper's callback moves the first row onto the second, as a drag step does
        val list = presenter.binding.recyclerView
        // ItemTouchHelper registers itself as an item decoration when attached to a RecyclerView;
        // single() checks there is exactly one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is a private field, so it is read by reflection to reach the callback the
        // presenter installed.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Moving position 0 onto position 1 is one drag step, with no real touch events.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)

        assertEquals("B,A,C", presenter.value)
        // The presenter keeps its own order: its value reads B,A,C while model.items still lists
        // A, B, C.
        assertEquals("A,B,C", model.items!!.joinToString(",") { it.id!! })
    }
}
