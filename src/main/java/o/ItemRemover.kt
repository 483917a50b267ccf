/*
 * Removes the item at the given position from the adapter's list, then tells RecyclerView that
 * exactly one item left at that position.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class ItemRemover<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val adapter: ItemAdapter<ITEM_TYPE, HOLDER_TYPE>
) : ItemAction<ITEM_TYPE, ItemEntry<ITEM_TYPE>>() {

    override fun perform(payload: Int) {
        adapter.items.removeAt(payload)
        adapter.notifyItemRangeRemoved(payload, 1)
    }
}
