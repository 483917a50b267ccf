package o

import androidx.recyclerview.widget.RecyclerView
import app.PagerItemAdapter
import app.PagerWrapper

/**
 * The adapter side of a [RecyclerHolder]: it holds the picker's items collection.
 */
class ItemsHolder<ITEM, HOLDER : RecyclerView.ViewHolder>(val collection: ItemsCollection<ITEM, HOLDER>) :
    PagerItemAdapter<ITEM, PagerWrapper.ItemWrapper<ITEM>> {

    override fun onItemRemoved(index: Int) {
        collection.items.removeAt(index)
        collection.adapter.notifyItemRemoved(index)
    }
}
