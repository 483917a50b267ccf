/*
 * Keeps an adapter's view list in step with a list of entries: setItems stores the entries and
 * copies out their views, removeAt drops one view by position, and both notify the adapter so it
 * redraws.
 */
package app

import android.view.View
import o.ViewListAdapter

class AdapterItemController<VIEW_TYPE : View, ITEM_TYPE>(
    internal val adapter: ViewListAdapter<VIEW_TYPE>
) : ItemController<ITEM_TYPE, ItemViews.Entry<VIEW_TYPE, ITEM_TYPE>>() {

    private var items: List<ItemViews.Entry<VIEW_TYPE, ITEM_TYPE>> = emptyList()

    fun setItems(items: List<ItemViews.Entry<VIEW_TYPE, ITEM_TYPE>>) {
        // The new views replace the views of earlier calls in the adapter's list.
        this.items = items
        adapter.views.apply {
            clear()
            addAll(items.map { it.view })
            adapter.notifyDataSetChanged()
        }
    }

    override fun removeAt(index: Int) {
        adapter.views.apply {
            removeAt(index)
            adapter.notifyDataSetChanged()
        }
    }
}
