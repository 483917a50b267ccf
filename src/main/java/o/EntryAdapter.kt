/*
 * EntryAdapter shows a paged list of entries in a RecyclerView, adds one extra loading row while
 * more pages can be fetched, and filters rows by text. loadNextPage fetches the next page through
 * PageLoader.fetch in the host fragment's lifecycle scope, using entries.size as the offset and
 * combinedItems as parameters. A page is appended to entries and pageData only when its load was
 * started under the current query; otherwise it is stored in pageCache under that query.
 * EntryFilter works on its own copy of entries, and publishResults swaps entries and sets
 * filtering, which hides the loading row and blocks further loads. loadNextPage sets entryFilter
 * to null, so the next getFilter call snapshots the updated list.
 */
package o

import android.util.LruCache
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import app.ActionAbstract as Template
import app.ListContext
import common.HandlerProvider as AppHost
import hr.telleza.android.jimba.mUCI.sme.sk.R
import model.LeAdaptiveElement as AdaptiveEntry
import o.ContentHolder as AdaptiveFactory
import o.ElementFragment
import o.MacedoniaReferenceParserResult1 as PageInfo
import o.SerbiaAccountParserResult1 as KeyValue
import o.SerbiaAccountParserTemplate as Entry
import o.SerbiaAccountParserTemplateResult as PageData
import o.SloveniaReferenceParserTemplate as TextElement
import o.TemplateComponentView as FallbackFactory

/**
 * RecyclerView adapter for constructed content.
 *
 * @param cachedPageLimit the maximum number of unique pagination requests that can be cached.
 *                        Null disables the cache.
 * @param cacheTTLSeconds length of time in seconds to treat cached data as valid.
 *                        Null indicates no TTL.
 */
open class EntryAdapter(
    private val hostView: ElementFragment,
    private val pageInfo: PageInfo?,
    private val pageSize: Int,
    var pageData: PageData?,
    cachedPageLimit: Int?,
    val cacheTTLSeconds: Int?,
    val footer: Template?,
    private val ignoreAccents: Boolean,
    private val showPadding: Boolean = false,
) : RecyclerView.Adapter<EntryViewHolder<Entry>>(), Filterable, EntrySource {

    /**
     * Pairs a cached ListContext with the time in milliseconds at which loadNextPage stored it.
     */
    data class CacheData(
        val listContext: ListContext,
        val timestamp: Long,
    )

    /**
     * loadNextPage calls this after every successful fetch, whether the page was appended or
     * cached, with the fetched page. It is not called when the fetch returns an error.
     */
    interface PageListener {
        fun onPageLoaded(data: PageData?)
    }

    /** Told the value and position of the entry picked in a list of choices (common.MultiSelectAdapter). */
    interface SelectionListener {
        fun onItemSelected(value: String, position: Int)
    }

    /**
     * Matches entries against sourceEntries, a copy of the adapter's list made when the filter is
     * created. insert and removeItems keep that copy in step with later changes to the adapter.
     */
    inner class EntryFilter(
        private val adapter: EntryAdapter,
        source: List<Entry>,
    ) : Filter() {
        /**
         * A copy-on-write list, because Filter runs performFiltering on a worker thread while
         * insert and removeItems change this list on the main thread. Iteration walks a snapshot
         * of the list.
         */
        var sourceEntries: MutableList<Entry> = CopyOnWriteArrayList(source)
        private var resultEntries: List<Entry> = mutableListOf()

        /**
         * An empty query returns the whole source list. Otherwise the query passes through the
         * same accent handling as entry text, so with ignoreAccents "cafe" matches "Café".
         */
        override fun performFiltering(query: CharSequence): FilterResults {
            val filtered: List<Entry> = if (query.isEmpty()) {
                sourceEntries
            } else {
                mutableListOf<Entry>().also {
                    for (e in sourceEntries) {
                        if (e.matches(query.toString().normalize() ?: "")) {
                            it.add(e)
                        }
                    }
                }
            }

            // resultEntries is used only for the count.
            this.resultEntries = filtered

            val op = FilterResults()
            op.values = filtered
            op.count = this.resultEntries.size

            return op
        }

        /**
         * Consecutive dividers collapse to the last of the run. Example: [D, D, A, D] keeps the
         * second D (A follows it), keeps A and keeps the last D because it has no successor; the
         * trailing-divider step then leaves [D, A].
         */
        override fun publishResults(charSequence: CharSequence, op: FilterResults) {
            val results = op.values as MutableList<Entry>
            adapter.entries.clear()

            val cleaned = mutableListOf<Entry>().also {
                var next = 0
                for (e in results) {
                    next++
                    if (e is DividerEntry && next < results.size) {
                        // Keep a divider only when the entry after it is not a divider.
                        if (results[next] !is DividerEntry) {
                            it.add(e)
                        }
                    } else {
                        it.add(e)
                    }
                }
            }

            // A list that holds only dividers ends up empty.
            val condensed = if (cleaned.isEmpty()) {
                cleaned.clear()
                cleaned
            } else {
                // Drop the list when it holds only dividers.
                if (cleaned.all { it is DividerEntry }) {
                    cleaned.clear()
                }
                cleaned
            }

            // Drop a trailing divider.
            val lastItem = condensed.lastOrNull()

            if (lastItem != null && lastItem is DividerEntry) {
                condensed.remove(lastItem)
            }

            // Setting filtering removes the loading row from getItemCount and makes loadNextPage
            // do nothing while filtered.
            adapter.entries = condensed
            adapter.filtering = true
            adapter.notifyDataSetChanged()

            // An empty query restores the unfiltered list from pageData.templates, which
            // loadNextPage keeps as a copy of entries. If that is null, the filtered list stays.
            // Clearing filtering brings back the loading row.
            if (charSequence.isEmpty()) {
                adapter.entries = adapter.pageData?.templates?.toMutableList() ?: adapter.entries
                adapter.filtering = false
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * With ignoreAccents, NFD splits letters from their accents and then every non-ASCII char
         * is removed, so "é" becomes "e". Letters with no ASCII base are removed entirely. Without
         * the flag, or for null, the string is returned unchanged.
         */
        private fun String?.normalize(): String? {
            return this?.takeIf { ignoreAccents }?.let {
                Normalizer.normalize(it, Normalizer.Form.NFD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")
            } ?: this
        }

        /**
         * Case-insensitive substring test; null text never matches.
         */
        private fun String?.matchesQuery(query: String): Boolean {
            return this
                ?.normalize()
                ?.contains(query, ignoreCase = true)
                ?: false
        }

        /**
         * Only SpannedTextElement text is searched; any other element or null gives false.
         */
        private fun TextElement?.matches(query: String): Boolean {
            return (this as? SpannedTextElement)?.spannedText?.toString()?.matchesQuery(query) ?: false
        }

        /**
         * Dispatches on typeName(). Headers always pass so section titles stay visible, and types
         * not listed (such as promos and grid banners) never match.
         */
        private fun Entry.matches(query: String): Boolean {
            return when (typeName()) {
                "LETransaction", "LETransactionSwipe" -> {
                    (this as TransactionEntry).let {
                        // When the entry's own text is set, it alone decides; the three elements
                        // are checked only when text is null.
                        it.text?.matchesQuery(query)
                            ?: (it.first.matches(query) || it.second.matches(query) || it.third.matches(query))
                    }
                }
                "LESimpleText" -> {
                    (this as SimpleTextEntry).let {
                        it.text?.matchesQuery(query)
                            ?: it.header?.text?.matchesQuery(query)
                            ?: false
                    }
                }
                "LEAdaptiveElement" -> {
                    (this as? AdaptiveEntry)?.let {
                        // Only a container whose header is an AdaptiveLabel can match, on the
                        // label's header or footer text.
                        it.element.let { header ->
                            when (header) {
                                is AdaptiveContainer -> { header.header.let { h ->
                                    when (h) {
                                        is AdaptiveLabel -> {
                                            h.header.text.matchesQuery(query)
                                                    || h.footer?.text?.matchesQuery(query)
                                                    ?: false
                                        }
                                        else -> false
                                    }}
                                }
                                else -> false
                            }
                        }
                    } ?: false
                }
                "LESelectable" -> {
                    (this as SelectableEntry).let {
                        it.header.text.matchesQuery(query)
                                || it.footer?.text?.matchesQuery(query)
                                ?: false
                    }
                }
                "LEHeader" -> true
                "LESwipeActions" -> {
                    (this as SwipeActionsEntry).let {
                        it.text?.matchesQuery(query)
                                ?: (it.first.matches(query)
                                || it.second.matches(query)
                                || it.third.matches(query)
                                || it.fourth.matches(query))
                    }
                }
                else -> false
            }
        }

        /**
         * A null index appends; index 0 prepends, mirroring where addItems puts the same items in
         * entries.
         */
        fun insert(items: List<Entry>, index: Int?) {
            if(index != null) {
                sourceEntries.addAll(index, items)
            } else {
                sourceEntries.addAll(items)
            }
        }
    }

    /**
     * Rows bound by position. When paging is enabled and no filter is active, the row count is one
     * greater than this list's size.
     */
    var entries: MutableList<Entry> = mutableListOf()
    var entryFilter: EntryFilter? = null

    /**
     * Shared by every swipe holder created for view types 3 and 7.
     */
    protected var itemState = ItemState()

    /**
     * Keyed by the query a load was started under; null when no cache limit was given.
     */
    var pageCache: LruCache<String?, CacheData>? = null
    /**
     * Running loads keyed by query; loads with a null query are tracked in pendingJob instead.
     */
    private val pendingJobs = mutableMapOf<String?, Job>()
    private var pendingJob: Job? = null
    var query: String? = null

    private var filtering = false
    var cacheTimeout: Long = 0L
    var lastLoadTime: Long? = null

    var header: Template? = null

    var listener: PageListener? = null

    var onConsumedDataChanged: ((KeyValueList?) -> Unit)? = null

    /**
     * Each assignment notifies onConsumedDataChanged, while changing the list in place does not.
     * The current contents are sent with every fetch through combinedItems.
     */
    var consumedData: KeyValueList by Delegates.observable(KeyValueList()) { _, _, newValue ->
        onConsumedDataChanged?.invoke(newValue)
    }

    final override fun onItemsChanged(section: String, entries: List<Entry>, clear: Boolean) {

    }

    /**
     * The cache exists only when cachedPageLimit is non-null; LruCache rejects a size of zero or
     * less with IllegalArgumentException.
     */
    init {
        pageCache = cachedPageLimit?.let {
            LruCache(cachedPageLimit)
        }

        // If pageData or its templates are null, the lambda runs and pageData is replaced with a
        // fresh, empty PageData.
        pageData?.templates?.let {
            entries = it.toMutableList()
        } ?: {
            pageData = PageData(mutableListOf(), true, null, null)
        }()
    }

    /**
     * The loading row has no entry behind it, and entries[position] would be out of range there.
     */
    final override fun onBindViewHolder(holder: EntryViewHolder<Entry>, position: Int) {
        // -2 is the loading row.
        if (getItemViewType(position) != -2) {
            holder.owner = this
            holder.bind(entries[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createViewHolderInternal(parent, viewType)

    /**
     * Each view type matches the number returned by getItemViewType; -1 and any unknown type get
     * the fallback view.
     */
    open fun createViewHolderInternal(parent: ViewGroup, viewType: Int): EntryViewHolder<Entry> {
        return when (viewType) {
            -2 -> LoadingFactory.create(hostView.context, parent)
            0  -> HeaderFactory.create(hostView.context, parent, null)
            3 -> SwipeActionsFactory.inflate(
                context = hostView.context,
                parent = parent,
                dataSource = hostView,
                state = itemState
            )
            1 -> TransactionFactory.create(hostView.context, hostView, parent)
            // With showPadding, the section_spacing dimension (in pixels) is passed; otherwise 0.
            6 -> SimpleTextFactory.create(
                hostView.context,
                hostView,
                parent,
                if (showPadding) hostView.context?.resources?.getDimension(R.dimen.section_spacing) ?: 0f
                else 0f
            )
            // requireContext throws if the fragment is not attached, unlike the nullable context
            // passed in the other branches.
            7 -> TransactionSwipeFactory.create(hostView.requireContext(), hostView, parent, itemState)
            5 -> PromoFactory.create(hostView.context, hostView, parent)
            8 -> GridBannerFactory.create(hostView.context, hostView, parent)
            4 -> AdaptiveFactory.create(hostView.context, parent, hostView)
            else -> FallbackFactory.inflate(hostView.context, parent)
        }
    }

    /**
     * Example: 10 entries with paging enabled and no filter gives 11 rows, the last being the
     * loading row.
     */
    final override fun getItemCount() = entries.let {
        var c = it.size
        if (pageData?.enabled == true && !filtering) c += 1
        c
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row is the last position under the same condition getItemCount uses, so
        // positions 0 to entries.size - 1 always map to entries.
        return if (position == itemCount - 1 && pageData?.enabled == true && !filtering) {
            -2
        } else when (entries[position].typeName()) {
            "LEHeader"  -> 0
            "LETransaction" -> 1
            "LESwipeActions" -> 3
            "LESimpleText" -> 6
            "LETransactionSwipe" -> 7
            "LEPromoMessage" -> 5
            "LEGridBanner" -> 8
            "LEAdaptiveElement" -> 4
            else -> -1
        }
    }

    /**
     * Type 4 is the adaptive element type from getItemViewType; both numbers must change together.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Disable recycling adaptive elements.
        recyclerView.recycledViewPool.setMaxRecycledViews(4, 0)
    }

    /**
     * Clears results so the next fetch sends no trailing data from the old page, and re-enables
     * paging so the loading row shows again. Only the null-query job is cancelled here.
     */
    fun clearPages() {
        pendingJob?.cancel()
        pendingJob = null
        pageData?.results = listOf()
        entries = mutableListOf()
        pageData?.enabled = true
        filtering = false
        notifyDataSetChanged()
    }

    /**
     * Cancels every pending load, optionally empties the cache, clears the list and starts again
     * from offset 0.
     */
    fun reset(includeCache: Boolean = false) {
        pendingJobs.forEach { (_, job) -> job.cancel() }
        pendingJobs.clear()
        pendingJob?.cancel()
        pendingJob = null
        if (includeCache) {
            pageCache?.evictAll()
        }
        // The count is read before clearPages, which empties entries.
        val count = entries.size
        clearPages()
        if (count == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeRemoved(0, count)
        }
        loadNextPage()
    }

    /**
     * Every entry whose id matches is replaced and notified at its own position.
     * pageData.templates and the filter's source list are left as they are.
     */
    final override fun updateItems(newEntries: List<Entry>) {
        newEntries.forEach{ newItem ->
            entries.forEachIndexed { i, oldItem ->
                if (oldItem.id == newItem.id) {
                    entries[i] = newItem
                    notifyItemRangeChanged(i, 1)
                }
            }
        }
    }

    /**
     * Removes the first match for each id from pageData.templates, entries and the filter's source
     * list; only the change to entries is notified.
     */
    final override fun removeItems(removeIds: List<String>) {
        removeIds.forEach { id ->
            pageData?.templates?.let { items ->
                removeById(id, items as MutableList<Entry>)
            }

            val index = removeById(id, entries)

            if (index >= 0) {
                notifyItemRangeRemoved(index, 1)
            }

            // Keep the filter's source list in sync.
            entryFilter?.let { filter ->
                removeById(id, filter.sourceEntries)
            }
        }
    }

    /**
     * Returns the removed index, or -1 when no entry has that id.
     */
    private fun removeById(id: String, list: MutableList<Entry>): Int {
        val index = list.indexOfFirst { id == it.id }
        if (index >= 0) {
            list.removeAt(index)
        }
        return index
    }

    /**
     * Example: with 5 entries, adding 3 at the bottom notifies an insert of 3 rows starting at
     * position 5.
     */
    final override fun addItems(items: List<Entry>, atBottom: Boolean) {
        if (atBottom) {
            entries.addAll(items)
            entryFilter?.insert(items, null)
            notifyItemRangeInserted(entries.size - items.size, items.size)
        } else {
            entries.addAll(0, items)
            entryFilter?.insert(items, 0)
            notifyItemRangeInserted(0, items.size)
        }
    }

    fun loadNextPage() {
        // Nothing loads while paging is off or a filter is active. Clearing entryFilter makes the
        // next getFilter copy the list after this page arrives.
        if (pageData?.enabled == true && !filtering) {
            val context = hostView.context ?: return
            val application = context.applicationContext as AppHost
            entryFilter = null
            // At most one load runs per query at a time.
            if (pendingJobs[query] != null || (query == null && pendingJob?.isActive == true)) { return }
            val job = hostView.lifecycleScope.launch(Dispatchers.Main) {
                pageInfo ?: return@launch

                // The offset is the number of entries already shown, so a reset list fetches from
                // 0.
                val (page, error) = PageLoader.fetch(
                    application,
                    pageInfo.name,
                    entries.size,
                    pageSize,
                    combinedItems()
                ).invoke().await()

                var added = 0
                val initialSize = entries.size
                // Query this load was started for.
                val pendingKey = pendingJobs.queryOf(this)

                if (error == null) {
                    // Pages for a query that is no longer current go to the cache rather than the
                    // visible list.
                    if (pendingKey == query) {
                        page?.templates?.also {
                            entries.addAll(it)
                            entryFilter?.insert(it, null)
                            added = it.size
                        }
                        // Kept as a copy of entries so that clearing the filter can restore the
                        // full list.
                        pageData?.templates = ArrayList(entries)
                        pageData?.results = page?.results
                        pageData?.enabled = page?.enabled ?: false
                        page?.reference?.also { hostView.performAction(it) }
                        // An empty page with more available: request the next one right away.
                        if (added == 0 && page?.enabled == true){
                            pendingJobs.remove(pendingKey)
                            if (pendingJob === coroutineContext[Job]) pendingJob = null
                            loadNextPage()
                            return@launch
                        } else {
                            // Set once, at the first successful page that is shown.
                            if (lastLoadTime == null) {
                                lastLoadTime = System.currentTimeMillis()
                            }
                        }
                    } else {
                        // Reuses the cached context for that query, or creates one only while the
                        // cache has room; when the cache is full, a page for a new query is
                        // discarded.
                        val listContext = pageCache?.get(pendingKey)?.listContext ?: {
                            // If there is space in cache, create new entry.
                            pageCache?.let {
                                if (pageCache?.size()!! < pageCache?.maxSize()!!) {
                                    ListContext(mutableListOf(), null, KeyValueList())
                                } else null
                            }
                        }()

                        listContext?.let {
                            it.listElements = page
                            page?.templates?.let { items ->
                                (it.elements as MutableList<Entry>).addAll(items)
                            }
                            val cacheTimeStamp = pageCache?.get(pendingKey)?.timestamp
                            val timestamp = if (cacheTimeStamp != null &&
                                cacheTTLSeconds != null &&
                                System.currentTimeMillis() > cacheTimeStamp + (cacheTTLSeconds * 1000)
                            ) cacheTimeStamp else System.currentTimeMillis()
                            pageCache?.put(pendingKey, CacheData(it, timestamp))
                        }
                    }

                    listener?.onPageLoaded(page)
                } else {
                    // A failed fetch turns paging off, so the loading row goes away on the full
                    // refresh below.
                    pageData?.enabled = false
                }

                // Errors, cached pages and empty pages add nothing and get a full refresh.
                // Example: initialSize 10 and added 5 inserts rows 10 to 14, and if paging has
                // ended the loading row, now at 15, is removed.
                if (added == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(initialSize, added)
                    // The last page takes the loading row away.
                    if (pageData?.enabled != true) notifyItemRemoved(initialSize + added)
                }

                // Frees the query so a later loadNextPage can start a new fetch.
                pendingJobs.remove(pendingKey)
            }

            // When called on the main thread, Dispatchers.Main dispatches the body later, so this
            // registration happens before the body looks itself up in pendingJobs.
            query?.also {
                pendingJobs[it] = job
            } ?: {
                pendingJob = job
            }()
        }
    }

    /**
     * Created on first use from the current entries and reused until loadNextPage clears it.
     */
    override fun getFilter(): Filter {
        if (entryFilter == null) {
            entryFilter = EntryFilter(this, entries)
        }
        return entryFilter!!
    }

    private fun combinedItems(): List<KeyValue> {
        // Keys are sent in this order: page info items, the host's parameters, page trailing, then
        // consumed data.
        return KeyValueList(pageInfo?.items ?: mutableListOf()).apply {
            addAll(hostView.extraParameters())
            addAll(pageData?.results ?: emptyList())
            addAll(consumedData)
        } as List<KeyValue>
    }

    companion object ReadState
}
