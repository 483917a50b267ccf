/*
 * Shows a list of Item values in a RecyclerView as three kinds of row: headers, entries and a
 * plain layout for anything else. getItemViewType maps each item to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item at that
 * position to the holder's bind. An entry with an image URI loads a photo through Glide into
 * photoView; otherwise it shows light and dark icon drawables built from resource, or a fixed
 * fallback drawable. getFilter creates one ItemFilter from the current list, and that filter sends
 * its matches back through adapter.IconCompatParcelizer.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Every entry holder gets listener. resource may be null, and then the icon views receive a null
 * drawable even when the item has icon data.
 */
class HeaderEntryAdapter(private val listener: ItemClickListener, private val resource: ChipResource?) : mark<Item, RecyclerView.ViewHolder>(ItemDiffCallback()), Filterable {

    /**
     * Created on the first getFilter call and reused afterwards, so it keeps the item snapshot
     * taken at that moment.
     */
    private var filter: ItemFilter? = null

    /**
     * Receives the entry's image and text; it reaches the row through binding.setListener.
     */
    fun interface ItemClickListener {
        fun onItemClick(image: ImageData, text: String?)
    }

    /**
     * Binds only Item.Header; any other item leaves the row unchanged.
     */
    inner class HeaderViewHolder(private val binding: HeaderItemBinding) : BaseViewHolder<Item>(binding.rootView) {
        override fun bind(item: Item) {
            if (item is Item.Header) {
                binding.bindHeader(item)
            }
        }
    }

    inner class EntryViewHolder(private val binding: EntryItemBinding, private val listener: ItemClickListener) : BaseViewHolder<Item>(binding.rootView) {
        override fun bind(item: Item) {
            if (item is Item.Entry) {
                binding.setEntry(item)
                binding.setListener(listener)

                // A non-null URI loads a photo and hides both icon views; a null URI falls through
                // to the icon branch in run.
                item.image.uri?.let {
                    val requestBuilder = (Glide.with(binding.rootView.context) as FloatingActionButtonBaseBehavior)
                        .amU_(it)
                        .MediaBrowserCompatCustomActionResultReceiver(reportBadDefinition.RemoteActionCompatParcelizer)
                    val view: ImageView? = binding.photoView
                    next.MediaBrowserCompatCustomActionResultReceiver()
                    // A missing photoView throws here, before any target is built or the load
                    // starts.
                    if (view == null) {
                        throw NullPointerException("Argument must not be null")
                    }
                    // pick a transformation from the view's scale type unless one is already set
                    val options =
                        if ((requestBuilder.MediaBrowserCompatSearchResultReceiver and 0x800) == 0
                            && requestBuilder.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver
                            && view.scaleType != null
                        ) {
                            // FIT_START and FIT_END share FIT_CENTER's branch, and FIT_XY shares
                            // CENTER_INSIDE's call; any other scale type keeps requestBuilder
                            // unchanged.
                            when (view.scaleType) {
                                ImageView.ScaleType.CENTER_CROP -> requestBuilder.RemoteActionCompatParcelizer().MediaDescriptionCompat()
                                ImageView.ScaleType.CENTER_INSIDE -> requestBuilder.RemoteActionCompatParcelizer().MediaMetadataCompat()
                                ImageView.ScaleType.FIT_CENTER,
                                ImageView.ScaleType.FIT_START,
                                ImageView.ScaleType.FIT_END -> requestBuilder.RemoteActionCompatParcelizer().MediaBrowserCompatSearchResultReceiver()
                                ImageView.ScaleType.FIT_XY -> requestBuilder.RemoteActionCompatParcelizer().MediaMetadataCompat()
                                else -> requestBuilder
                            }
                        } else {
                            requestBuilder
                        }
                    val glideContext = requestBuilder.RemoteActionCompatParcelizer
                    val transcodeClass = requestBuilder.IconCompatParcelizer
                    val targetFactory = glideContext.MediaBrowserCompatMediaItem
                    // The target depends on the request's transcode class: Bitmap uses
                    // longValue(view), a Drawable type uses serializeWithType(view), and any other
                    // class throws IllegalArgumentException.
                    val target =
                        if (Bitmap::class.java == transcodeClass) {
                            longValue(view)
                        } else {
                            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                                throw IllegalArgumentException("Unhandled class: $transcodeClass, try .as*(Class).transcode(ResourceTranscoder)")
                            }
                            serializeWithType(view)
                        }
                    // Starts the load with the chosen target and options, then shows photoView and
                    // hides both icon views.
                    requestBuilder.MediaBrowserCompatCustomActionResultReceiver(target, null, options, _resync.RemoteActionCompatParcelizer())
                    binding.photoView.visibility = View.VISIBLE
                    binding.iconView.visibility = View.GONE
                    binding.altIconView.visibility = View.GONE
                } ?: run {
                    // light fills iconView, dark fills altIconView and shows it; a missing dark
                    // variant hides altIconView.
                    val icon = item.image.icon
                    val light = icon?.light
                    val dark = icon?.dark
                    if (light != null) {
                        binding.iconView.setImageDrawable(resource?.let { ChipDrawableFactory.createDrawable(binding.rootView.context, it, light) })
                    } else {
                        binding.iconView.setImageDrawable(null)
                    }
                    if (dark != null) {
                        binding.altIconView.setImageDrawable(resource?.let { ChipDrawableFactory.createDrawable(binding.rootView.context, it, dark) })
                        binding.altIconView.visibility = View.VISIBLE
                    } else {
                        binding.altIconView.visibility = View.GONE
                    }
                    // When neither variant exists the fallback is chosen by isDark; a null icon
                    // makes icon?.isDark == true false, so it gets
                    // ic_navigation_payments_beneficiary_black.
                    if (light == null && dark == null) {
                        binding.iconView.setImageResource(if (icon?.isDark == true) 2131230971 else R.drawable.ic_navigation_payments_beneficiary_black)
                    }
                    binding.photoView.visibility = View.GONE
                    binding.iconView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Used for view type 3; bind does nothing, so the row shows its inflated layout as it is.
     */
    inner class TextViewHolder(view: View) : BaseViewHolder<Item>(view) {
        override fun bind(item: Item) {}
    }

    /**
     * The cast holds because onCreateViewHolder returns only BaseViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Item>).bind(RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The numbers here must match getItemViewType: 1 is a header, 2 an entry, and anything
        // else gets the plain layout, inflated without attaching it to parent.
        return when (viewType) {
            1 -> HeaderViewHolder(HeaderItemBinding.inflate(inflater, parent))
            2 -> EntryViewHolder(EntryItemBinding.inflate(inflater, parent), listener)
            else -> TextViewHolder(inflater.inflate(2131558428, parent, false).rootView)
        }
    }

    /**
     * Item.Header gives 1, Item.Entry gives 2, and any other Item gives 3, which
     * onCreateViewHolder turns into a TextViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when(RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver[position]) {
            is Item.Header -> 1
            is Item.Entry -> 2
            else -> 3
        }

    override fun getFilter(): Filter = filter ?: ItemFilter(this, RemoteActionCompatParcelizer.MediaBrowserCompatSearchResultReceiver).also {
        filter = it
    }

    /**
     * One check compares whole items with ==, the other compares only their text, so two items
     * with equal text but other differences pass the text check and fail the equality check.
     */
    private class ItemDiffCallback : _convert.MediaBrowserCompatCustomActionResultReceiver<Item>() {
        override fun MediaBrowserCompatCustomActionResultReceiver(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

        override fun write(oldItem: Item, newItem: Item): Boolean = oldItem.text == newItem.text
    }

    private inner class ItemFilter(private val adapter: HeaderEntryAdapter, list: List<Item>) : Filter() {
        /**
         * A copy taken when the filter is created, so later changes to the adapter's list are not
         * seen here.
         */
        private val allItems = ArrayList(list)
        private var shown: List<Item> = ArrayList()

        /**
         * An empty sequence keeps every item. Otherwise a non-searchable item always stays, and a
         * searchable item stays only if its text contains the sequence, ignoring case; a null text
         * drops it. For example, "ab" keeps a searchable "Cab" and any non-searchable header, but
         * drops a searchable "Xyz".
         */
        override fun performFiltering(sequence: CharSequence) = FilterResults().apply {
            shown =
                if (sequence.isEmpty())
                    allItems
                else
                    allItems.filter { !it.isSearchable || it.text?.contains(sequence, true) ?: false }
            values = shown
            count = shown.size
        }

        /**
         * Hands the filtered list to adapter.IconCompatParcelizer as a MutableList.
         */
        override fun publishResults(sequence: CharSequence?, results: FilterResults?) = adapter.IconCompatParcelizer(results!!.values!! as MutableList<Item>)
    }

    companion object
}
