/*
 * Adapts a mutable item list to a RecyclerView. The list size gives the item count, while creating
 * holders, binding them and choosing view types are all handed to a callbacks object supplied at
 * construction.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter<ITEM_TYPE, VH : RecyclerView.ViewHolder>(
    private val callbacks: AdapterCallbacks<VH>
) : RecyclerView.Adapter<VH>() {

    interface AdapterCallbacks<VH : RecyclerView.ViewHolder> {

        fun createViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VH

        fun bindViewHolder(
            holder: VH,
            position: Int
        )

        /**
         * Returning null falls back to RecyclerView's default view type.
         */
        fun getItemViewType(position: Int): Int?
    }

    /**
     * Callers change this list directly and must send the matching notify call themselves, as
     * ItemRemover does.
     */
    val items = mutableListOf<ITEM_TYPE>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return callbacks.createViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return callbacks.getItemViewType(position) ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        callbacks.bindViewHolder(holder, position)
    }
}
