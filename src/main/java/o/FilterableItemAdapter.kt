/*
 * Displays a list of items in a RecyclerView and filters it by text typed by the user. The adapter
 * keeps two lists. originalItems is the full list it was built with. items is the list the rows
 * are drawn from, and filter results replace it. getFilter creates an ItemFilter once, from the
 * items at that moment. The filter matches text on a background pass, then swaps the matches into
 * items when the results are published. ItemViewHolder.select marks one selectable item as chosen
 * and reports it to the listener.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import java.util.Locale

class FilterableItemAdapter(
    private val context: Context,
    items: List<Item>,
    val listener: OnSelectListener,
    private val config: ItemConfig
) : RecyclerView.Adapter<FilterableItemAdapter.ItemViewHolder>(), Filterable {

    /**
     * Built on the first getFilter call and reused after that, so the filter keeps the list copied
     * at that point.
     */
    private var itemFilter: ItemFilter? = null
    /**
     * originalItems holds the constructor list itself, while items is a separate copy. Clearing
     * items in publishResults therefore leaves the full list intact.
     */
    val originalItems: List<Item> = items
    var items: MutableList<Item> = items.toMutableList()

    /**
     * Set to true once results are published, and back to false when an empty query restores the
     * full list.
     */
    var isFiltering: Boolean = false

    init {
        notifyDataSetChanged()
    }

    interface OnSelectListener {
        fun onSelect(subtitle: String)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.bind()
        val user = item
        val view = holder.binding.text

        // A pixel size, not a position; it becomes the gap between the icon drawable and the text.
        val pos = view.context.resources.getDimensionPixelSize(R.dimen.padding)
        val titleRes = user.titleRes
        // A title resource, when present, wins over the plain title string.
        val title = if (titleRes != null) {
            val parsed = TitleParser.get().parse(titleRes)
            parsed
        } else {
            user.title
        }
        view.text = title

        val icon = user.iconResult
        if (icon != null) {
            // The icon loads asynchronously, and DrawableBinder applies it to the start of the
            // text view when it arrives.
            ImageLoaders.loader.value.imageLoader.load(icon, view.context)
                .fetch(null, DrawableBinder(view, pos))
        } else {
            // Views are recycled, so rows without an icon must clear the drawable left by a
            // previous row.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null as Drawable?, null, null, null)
        }

        val template = user.template
        if (template != null) {
            val templateResult = template.result
            if (templateResult != null) {
                ImageLoaders.loader.value.imageLoader.load(templateResult, view.context)
                    .into(holder.binding.icon, null)
                holder.binding.icon.setOnClickListener(IconClickListener(holder, template))
            } else {
                // Clears both the image and the click listener, so a recycled row can't still show
                // or act on an old template.
                holder.binding.icon.setImageDrawable(null as Drawable?)
                holder.binding.icon.setOnClickListener(null as View.OnClickListener?)
            }
        } else {
            holder.binding.icon.setImageDrawable(null as Drawable?)
            holder.binding.icon.setOnClickListener(null as View.OnClickListener?)
        }

        if (item is SelectableItem) {
            view.isChecked = item.selected
        }
        view.setOnClickListener(ItemClickListener(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemBinding.inflate(inflater, parent)
        return ItemViewHolder(binding, this, config)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Always returns the same filter instance after the first call.
     */
    override fun getFilter(): Filter {
        if (itemFilter == null) {
            itemFilter = ItemFilter(this, items)
        }
        return itemFilter!!
    }

    inner class ItemFilter(
        private val owner: FilterableItemAdapter,
        items: List<Item>
    ) : Filter() {

        private val sourceItems: MutableList<Item> = items.toMutableList()
        private var lastResult: List<Item> = mutableListOf()

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val query = constraint.toString()
            // An empty query returns the whole snapshot unfiltered.
            val filtered = if (constraint.isEmpty()) {
                sourceItems
            } else {
                // Lowercase the query and strip accents so matching ignores diacritics
                val cleaned = query.lowercase(Locale.getDefault())
                    .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
                    .replace("[^\\p{ASCII}]".toRegex(), "")

                // For example, the query "Café" becomes "cafe". Titles and subtitles are cleaned
                // the same way before the contains check.
                val result = mutableListOf<Item>()
                // An item matches on its title first, and its subtitle is checked only when the
                // title fails. A null title counts as no match. For example, an item with a null
                // title and the subtitle "Résumé" matches the query "resu" through its subtitle.
                for (item in sourceItems) {
                    val title = item.title
                    val matchesTitle = if (title != null) {
                        val lower = Normalizer.normalize(title.lowercase(Locale.getDefault()), Normalizer.Form.NFD)
                            .replace("[^\\p{ASCII}]".toRegex(), "")
                        lower.contains(cleaned)
                    } else {
                        false
                    }
                    var matchesSubtitle = false
                    if (!matchesTitle) {
                        val subtitle = item.subtitle
                        val lower = Normalizer.normalize(subtitle.lowercase(Locale.getDefault()), Normalizer.Form.NFD)
                            .replace("[^\\p{ASCII}]".toRegex(), "")
                        matchesSubtitle = lower.contains(cleaned)
                    }
                    if (matchesTitle || matchesSubtitle) {
                        result.add(item)
                    }
                }
                result
            }
            lastResult = filtered
            filterResults.values = lastResult
            filterResults.count = lastResult.size
            return filterResults
        }

        /**
         * Replaces the displayed list with the filter results and marks the adapter as filtering.
         * For an empty query it then swaps in a fresh copy of originalItems and clears
         * isFiltering, so the full list comes back.
         */
        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            val results = filterResults.values as MutableList<Item>
            owner.items.clear()
            owner.items = results
            owner.notifyDataSetChanged()
            owner.isFiltering = true
            owner.notifyDataSetChanged()
            if (constraint.isEmpty()) {
                owner.items = owner.originalItems.toMutableList()
                owner.notifyDataSetChanged()
                owner.isFiltering = false
                owner.notifyDataSetChanged()
            }
        }
    }

    /**
     * The holder keeps the adapter and config, so the companion helpers can work from just a
     * holder.
     */
    class ItemViewHolder(
        val binding: ItemBinding,
        private val owner: FilterableItemAdapter,
        private val config: ItemConfig
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Returns early when the holder has no adapter position (-1). Otherwise it clears
             * selected on every selectable item in originalItems, then selects the item at the
             * clicked index in the displayed list. Filtered lists hold the same item objects, so
             * the clearing also reaches them. For example, with the displayed list [B, D], a click
             * at position 1 selects D and calls onSelect with D's subtitle.
             */
            fun select(holder: ItemViewHolder) {
                val adapter = holder.owner
                val position = holder.absoluteAdapterPosition
                if (position == -1) return

                for (item in adapter.originalItems) {
                    (item as? SelectableItem)?.selected = false
                }

                for ((index, item) in adapter.items.withIndex()) {
                    val selectable = item as? SelectableItem ?: continue
                    if (position == index) {
                        selectable.selected = true
                        adapter.listener.onSelect(selectable.subtitle)
                    } else {
                        selectable.selected = false
                    }
                }

                adapter.notifyDataSetChanged()
            }

            /**
             * Passes the clicked template on to the config's onTemplate.
             */
            fun notifyTemplate(holder: ItemViewHolder, template: ItemTemplate) {
                holder.config.onTemplate(template)
            }
        }
    }
}
