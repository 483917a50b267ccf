package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The items of a list picker and the RecyclerView adapter over them; the delegate makes and binds
 * the view holders.
 */
class ItemsCollection<ITEM, HOLDER : RecyclerView.ViewHolder>(private val delegate: Delegate<ITEM, HOLDER>) {

    interface Delegate<ITEM, HOLDER : RecyclerView.ViewHolder> {
        fun createViewHolder(parent: ViewGroup, type: Int): HOLDER
        fun bindViewHolder(holder: HOLDER, position: Int)
    }

    val items: MutableList<ITEM> = mutableListOf()

    val adapter: RecyclerView.Adapter<HOLDER> = object : RecyclerView.Adapter<HOLDER>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HOLDER = delegate.createViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: HOLDER, position: Int) = delegate.bindViewHolder(holder, position)

        override fun getItemCount(): Int = items.size
    }
}
