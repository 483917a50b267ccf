/*
 * Checks that a second setItems call on an AdapterItemController replaces the adapter's views
 * rather than adding to them. Two entries followed by one leave only that last view, with a count
 * of 1.
 */
package app

import android.view.View
import o.ViewListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdapterItemControllerTest {

    @Test
    fun aSecondListOfItemsReplacesTheViewsOfTheFirst() {
        val context = RuntimeEnvironment.getApplication()
        val controller = AdapterItemController<View, String>(ViewListAdapter())
        controller.setItems(listOf(ItemViews.Entry(View(context), "a"), ItemViews.Entry(View(context), "b")))
        val second = ItemViews.Entry(View(context), "c")
        controller.setItems(listOf(second))

        assertEquals(listOf(second.view), controller.adapter.views)
        assertEquals(1, controller.adapter.count)
    }
}
