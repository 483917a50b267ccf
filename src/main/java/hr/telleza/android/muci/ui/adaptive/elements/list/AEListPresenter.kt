/*
 * Shows a paged, filterable list element. When bound, it builds an EntryAdapter as `state`,
 * attaches it to a RecyclerView with a scroll pager that asks for the next page near the end of
 * the list, and loads the first page if the model is enabled. Filter values live in
 * state.consumedData: collectFilters reads them out, while applyItems and a submitted search
 * replace them and reset the adapter. A "MAIN" event whose action is one of model.names switches
 * the list to a new query; the current entries are cached under the old key, and the new key's
 * entries are restored or reloaded. Everything that touches `state` or `pager` needs onBound to
 * have run first, because both are lateinit.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter
import hr.telleza.android.muci.R
import common.InteractiveElement as Activatable
import o.VinParserTemplateResult as AEListResult
import app.ListContext as CachedEntries
import o.DeviceInfo as Device
import o.SerbiaAccountParserTemplate as Entry
import o.SerbiaAccountParserTemplateResult as EntryPage
import app.RequestParam as FilterItem
import o.KeyValueList as FilterList
import o.FilterSource
import o.SearchFilterView as FilterView
import o.ElementFragment
import androidx.databinding.DataBindingUtil
import o.EntrySource
import o.RecyclerBodyBinding as ListBinding
import o.EntryAdapter
import o.ElementDecoration as OrientationDecoration
import o.ShownListener
import o.PendingKeys
import o.setDisplayText

open class AEListPresenter(host: ElementFragment, descriptor: AEListResult, parent: ViewGroup) : AEInteractiveAbstractPresenter<AEListResult>(host, descriptor, parent), EntrySource, FilterSource, Activatable, FilterView.FilterQueryListener, ShownListener {
    final override val isActive: Boolean = true

    private var filterView: FilterView? = null
    private lateinit var pager: ScrollPager

    /**
     * Assigned by createState during onBound; the pager and every item method forward to it.
     */
    lateinit var state: EntryAdapter

    /**
     * Inflated when the presenter is constructed and not attached to parent (attach flag false);
     * binding() returns it.
     */
    @JvmField
    val listBinding: ListBinding = DataBindingUtil.inflate<ListBinding>(LayoutInflater.from(host.getContext()), R.layout.element_ae_list, parent, false)

    final override fun binding(): ViewDataBinding {
        return listBinding
    }

    /**
     * Mutates target by appending the adapter's consumed filters before the superclass adds its
     * own, then returns it.
     */
    override fun collectFilters(target: FilterList): FilterList {
        target.addAll(state.consumedData)
        return super.collectFilters(target)
    }

    override fun onBound(): Unit {
        super.onBound()
        createState()
        // Marks the filter view active only when there is more than the query filter: with the
        // query key present, [query, category] gives 2 > 1, so active, and [query] alone gives 1 >
        // 1, so inactive; with the key absent any item counts, and null items give 0 > 0, so
        // inactive.
        state.onConsumedDataChanged = { items ->
            val notEmpty = (items?.size ?: 0) > if (items?.hasKey("productShelf/cashbackOffersFilterText") == true) 1 else 0
            filterView?.filterActive = notEmpty
        }

        // The same manager goes to the pager, so the pager reads positions and counts from the
        // list it is listening to.
        val layoutManager = LinearLayoutManager(fragment.getContext())
        pager = ScrollPagerImpl(layoutManager, this)
        with(listBinding.recyclerView) {
            setLayoutManager(layoutManager)
            addItemDecoration(OrientationDecoration(fragment.requireContext()))
            adapter = state
            addOnScrollListener(pager)
        }

        // Each subscribed name becomes an action that onEvent treats as a query switch, and the
        // subscription follows the fragment's lifecycle.
        model.names?.forEach {
            fragment.getEventBus().getChannel("MAIN").subscribeWithLifecycle(fragment, this, it)
        }

        if (model.enabled) {
            state.loadNextPage()
        }
    }

    /**
     * Open so subclasses can build a different adapter; it must assign state, because onBound uses
     * it immediately afterwards.
     */
    open fun createState(): Unit {
        state = EntryAdapter(fragment, model.parserResult, model.limit,
                model.account, model.code1, model.code2, model.template, Device.isLargeScreen())
    }

    /** Takes [newHolder] as the list's items (a list of choices merges it into its own). */
    open fun updateItems(newHolder: EntryPage?) {
        model.account = newHolder
    }

    /**
     * Ignores both arguments and subscribes to SCREEN_SHOWN again on every call.
     */
    final override fun onShown(shown: Boolean, args: Any?): Unit {

        fragment.getEventBus().getChannel("SCREEN_LIFECYCLE").subscribeWithLifecycle(fragment, this, "SCREEN_SHOWN")
    }

    final override fun onEvent(target: String, action: String, extra: String?): Unit {
        super.onEvent(target, action, extra)
        when(target) {
            "MAIN" -> {
                if (model.names?.contains(action) == true) {
                    filterView?.resetQuery()
                    // Restarts the pager's count marker so paging is judged against the fresh
                    // list.
                    pager.lastPosition = 1

                    // Keep the current entries and filters under the previous key before switching
                    if (state.entries.size > 0) {
                        val page = state.pageData
                        // Snapshots the page data, with enabled defaulting to true when no page
                        // has been loaded.
                        val snapshot = EntryPage(page?.templates, page?.enabled ?: true, page?.results, page?.reference)
                        val cached = CachedEntries(state.entries, snapshot, state.consumedData)
                        val previousKey = state.query
                        if (previousKey != null) {
                            // Falls back to the current time when no load time is recorded, so a
                            // stored snapshot still gets a full cache lifetime.
                            state.pageCache?.put(previousKey, EntryAdapter.CacheData(cached, state.lastLoadTime ?: System.currentTimeMillis()))
                        }
                    }
                    // Filters are cleared so the new query starts unfiltered; only a cache hit
                    // below brings filters back.
                    state.consumedData = FilterList()
                    state.query = extra
                    state.reset()

                    // Restore the entries cached for the new key, or reload them once the cache time has passed
                    val key = state.query
                    val entry = if (key != null) state.pageCache?.get(key) else null
                    if (entry != null) {
                        val ttl = state.cacheTTLSeconds
                        // Example: with a ttl of 60 s and an entry stamped at 1,000,000 ms, the
                        // entry expires once now reaches 1,060,000 ms; a null ttl means cached
                        // entries never expire.
                        if (ttl != null && entry.timestamp + ttl * 1000 <= System.currentTimeMillis()) {
                            state.lastLoadTime = null
                            state.loadNextPage()
                            // Drops the expired entry and, if the adapter has a footer action,
                            // performs it through the fragment.
                            val expiredKey = state.query
                            if (expiredKey != null) {
                                state.pageCache?.remove(expiredKey)
                                state.footer?.let { fragment.performAction(it) }
                            }
                        } else {
                            // A fresh hit restores the page data, filters and entries, and also
                            // refills the entry filter's source list so later text filtering
                            // searches the restored entries.
                            val cached = entry.listContext
                            state.pageData = cached.listElements
                            state.consumedData = cached.consumedData
                            val entries = cached.elements
                            state.entries = entries.toMutableList()
                            state.entryFilter?.let {
                                it.sourceEntries.clear()
                                it.sourceEntries.addAll(entries)
                            }
                            state.lastLoadTime = entry.timestamp
                        }
                        // Runs for both expired and fresh hits; on a miss, loadNextPage alone is
                        // left to update the adapter.
                        state.notifyDataSetChanged()
                    } else {
                        state.loadNextPage()
                    }
                }
            }
            "SCREEN_LIFECYCLE" -> {
                if (action == "SCREEN_SHOWN") {
                    val key = model.key
                    // remove returns true only when this element's key was pending, so each
                    // pending mark causes exactly one reset.
                    if (PendingKeys.pending().remove(key)) {
                        pager.lastPosition = 1
                        state.reset(true)
                        filterView?.resetQuery()
                    }
                }
            }
        }
    }

    final override fun updateItems(items: List<Entry>): Unit {
        state.updateItems(items)
    }

    final override fun removeItems(ids: List<String>): Unit {
        state.removeItems(ids)
    }

    final override fun addItems(items: List<Entry>, notify: Boolean): Unit {
        state.addItems(items, notify)
    }

    /**
     * The interface entry point always notifies.
     */
    final override fun applyItems(target: FilterList) = applyItems(target, true)

    fun applyItems(target: FilterList, notify: Boolean) {
        // In enabled compact mode, carries the current query value into the new filters so
        // applying filters keeps the search; the clear listener passes notify false, so the query
        // is dropped along with everything else.
        if (model.compact?.enabled == true && notify)  {
            val item = state.consumedData.firstOrNull { (it as? FilterItem)?.key == "productShelf/cashbackOffersFilterText" } as? FilterItem
            val merchant = item?.value
            if (!merchant.isNullOrEmpty()) {
                target.put("productShelf/cashbackOffersFilterText", merchant)
            }
        }
        state.consumedData = target
        state.reset()
    }

    final override fun isFilterable(): Boolean = true

    /** The list holds no value to fill in, so it never keeps its group from being complete. */
    override fun isSelected(): Boolean = true

    /** The list has no state of its own to publish. */
    override fun updateState(reset: Boolean, fullModel: Array<String>?) {}

    fun onRequestResult(granted: Boolean, permissions: Array<String>?): Unit = Unit

    final override fun onSubmit(query: String?, submitted: Boolean): Boolean {
        if (submitted) {
            val items = state.consumedData
            // Replaces any earlier query value, and adds one only when the query is non-empty, so
            // submitting empty text clears the query filter; both branches return false.
            items.firstOrNull { (it as? FilterItem)?.key == "productShelf/cashbackOffersFilterText" }?.let { items.remove(it) }
            if (!query.isNullOrEmpty()) {
                items.add(FilterItem("productShelf/cashbackOffersFilterText", query))
            }

            state.consumedData = items
            state.reset()
            return false
        }
        return false
    }

    final override fun onItemsChanged(key: String, items: List<Entry>, fromCache: Boolean): Unit {
        state.onItemsChanged(key, items, fromCache)
    }

    final override fun onChange(query: String?, submitted: Boolean): Boolean {
        if (!submitted) {
            // Unsubmitted typing filters locally; a nonzero result count hides the clear button
            // and title, and zero shows the title with the configured template text.
            state.filter.filter(query) {
                val visibility = if (it != 0) View.GONE else View.VISIBLE
                filterView?.let {
                    it.binding.clearButton.visibility = visibility
                    it.binding.titleView.visibility = visibility
                    setDisplayText(it.binding.titleView, it.config?.template)
                }
            }
        }
        return false
    }

    final override fun refreshFilterView(): Unit {
        filterView?.resetQuery()
    }

    /**
     * Reuses the view already built; otherwise builds one only when model.compact is set, and
     * returns null without it.
     */
    final override fun createFilterView(p0: AppBarLayout?): View? {
        filterView?.let {
            return filterView
        }

        model.compact?.let {
            filterView = FilterView(fragment.requireContext(), fragment, it)
            filterView?.onQueryTextChangedListener = this
            // Focusing an enabled search field collapses the app bar.
            filterView?.setOnQueryTextFocusChangeListener { view, b ->
                if (b && view.isEnabled) {
                    p0?.setExpanded(false)
                }
            }

            // Clearing expands the app bar, resets the query in enabled compact mode, and applies
            // an empty filter list.
            filterView?.clearFilterListener = {
                p0?.setExpanded(true)
                if (model.compact?.enabled == true) {
                    filterView?.resetQuery()
                }
                applyItems(FilterList(), false)
            }

            return filterView
        }

        return null
    }

    abstract class ScrollPager(private val manager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        /**
         * Item count recorded when the last page was requested or arrived; the presenter sets it
         * back to 1 on a query switch or pending reset.
         */
        internal var lastPosition: Int = 1
        private var threshold: Int = 5
        /**
         * Starts true, so the first check only records the count instead of requesting a page.
         */
        private var loading: Boolean = true

        // Requests more items once the counts reported by the layout manager come within the threshold
        final override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
            // Posting defers the check to a later main-thread turn instead of running it inside
            // the scroll callback.
            recycler.post {
                val visibleItems = manager.findLastVisibleItemPosition()
                val totalItems = manager.itemCount
                // A list that shrank or holds a single item moves the marker down to the current
                // count; a single item also sets loading, so later growth is taken as a page
                // arriving.
                if (totalItems <= lastPosition || totalItems == 1) {
                    lastPosition = totalItems
                    if (totalItems == 1) loading = true
                }

                // Example with threshold 5: 20 items against a marker of 1 clears loading and sets
                // the marker to 20; once the last visible position is 16, 16 + 5 > 20 requests
                // more; when 40 items arrive, the marker moves to 40.
                if (loading && (totalItems > lastPosition)) {
                    loading = false
                    lastPosition = totalItems
                }

                if (!loading && (visibleItems + threshold > totalItems)) {
                    loadMore()
                    loading = true
                }
            }
        }

        abstract fun loadMore()
    }

    companion object {}
}
