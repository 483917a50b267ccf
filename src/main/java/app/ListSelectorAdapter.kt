/*
 * The full item list is kept unchanged, while the shown list is what the adapter counts and binds.
 * Filtering builds a new shown list from the full list, then publishes it and redraws every row.
 */
package app

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of an app.ListSelectorFragment: one row a [ListItem], showing its name; a tap hands the
 * item's id to [listener]. [getFilter] narrows the rows to the names holding the query (any case).
 */
class ListSelectorAdapter(
    private val context: Context,
    private val items: List<ListItem>,
    private val listener: OnItemClickListener,
    private val options: ListSelectorOptions
) : RecyclerView.Adapter<ListSelectorAdapter.RowHolder>(), Filterable {

    interface OnItemClickListener {
        fun onItemClicked(p0: String)
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Starts as every item. Each published filter result replaces it, and getItemCount and
     * onBindViewHolder read only this list.
     */
    private var shown: List<ListItem> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(TextView(context).apply {
            // Each row is a plain TextView that fills the list's width. viewType is ignored
            // because there is only one kind of row.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = shown[position]
        holder.text.text = item.name
        // Only a SelectableListItem can show as selected. Any other item sets the flag to false,
        // so a recycled row never keeps the state of an earlier item.
        holder.text.isSelected = (item as? SelectableListItem)?.isSelected == true
        // An item whose id is null still gets a click listener, but a tap on it calls nothing.
        holder.text.setOnClickListener { item.id?.let { listener.onItemClicked(it) } }
    }

    override fun getItemCount(): Int = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            val query = constraint?.toString().orEmpty()
            // An empty or null query returns all items. For example, "an" matches both "Banana"
            // and "ANT". An item with a null name never matches a non-empty query.
            val found = if (query.isEmpty()) items else items.filter { it.name?.contains(query, ignoreCase = true) == true }
            values = found
            count = found.size
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Filter calls this on the main thread after performFiltering has run in the
            // background, so the list swap and the redraw happen on the UI thread.
            shown = results.values as List<ListItem>
            notifyDataSetChanged()
        }
    }
}
