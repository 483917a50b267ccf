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
import o.Activatable
import o.AEListResult
import o.CachedEntries
import o.Device
import o.Entry
import o.EntryPage
import o.FilterItem
import o.FilterList
import o.FilterSource
import o.FilterView
import o.Host
import o.Inflater
import o.ItemSink
import o.ListBinding
import o.ListState
import o.ListUpdates
import o.OrientationDecoration
import o.PendingKeys
import o.TextBinder

open class AEListPresenter(host: Host, descriptor: AEListResult, parent: ViewGroup) : AEInteractiveAbstractPresenter<AEListResult>(host, descriptor, parent), ItemSink, ListUpdates, FilterSource, Activatable, FilterView.Listener {
    /**
     * Fixed at true and cannot be overridden, so this presenter always reports itself active.
     */
    final override val isActive: Boolean = true

    private var filterView: FilterView? = null
    private lateinit var pager: ScrollPager

    lateinit var state: ListState

    @JvmField
    val listBinding: ListBinding = Inflater.inflate<ListBinding>(LayoutInflater.from(host.getContext()), R.layout.a_item_list, parent, false)

    final override fun getBinding(): ViewDataBinding? {
        return listBinding
    }

    override fun collectFilters(target: FilterList): FilterList {
        target.addAll(state.items)
        // Current filter items are added before the base class collects its own, so they come
        // first in the target.
        return super.collectFilters(target)
    }

    override fun initialize(): Unit {
        super.initialize()
        createState()
        // The cashback text item alone does not mark the filter active. Items holding only that
        // key (size 1) give false, and any one other item gives true.
        state.onItemsChanged = { items ->
            val notEmpty = items.size > if (items.hasKey("productShelf/cashbackOffersFilterText")) 1 else 0
            filterView?.setFilterActive(notEmpty)
        }

        val layoutManager = LinearLayoutManager(getHost().getContext())
        // The pager reads state when it asks for more, so createState must have run first.
        pager = ScrollPagerImpl(layoutManager, this)
        with(listBinding.recycler) {
            setLayoutManager(layoutManager)
            addItemDecoration(OrientationDecoration(getHost().getContext()))
            adapter = state
            addOnScrollListener(pager)
        }

        // Each descriptor id is sent back through the "MAIN" target, where onEvent handles ids
        // listed in the descriptor.
        getDescriptor().ids?.forEach {
            getHost().bus().forTarget("MAIN").dispatch(getHost(), this, it)
        }

        // The first page loads here only when the descriptor has a filter. Otherwise entries
        // arrive through the "MAIN" events or setItems.
        if (getDescriptor().hasFilter) {
            state.loadNext()
        }
    }

    open fun createState(): Unit {
        state = ListState(getHost(), getDescriptor().source, getDescriptor().pageSize,
                getDescriptor().sort, getDescriptor().minValue, getDescriptor().maxValue, getDescriptor().template, Device.isTablet())
    }

    final override fun onShown(): Unit {
        super.onShown()

        // This event returns through onEvent's "SCREEN_LIFECYCLE" branch, where pending filter
        // keys are handled.
        getHost().bus().forTarget("SCREEN_LIFECYCLE").dispatch(getHost(), this, "SCREEN_SHOWN")
    }

    final override fun onEvent(target: String, action: String, extra: String?): Unit {
        super.onEvent(target, action, extra)
        when(target) {
            "MAIN" -> {
                if (getDescriptor().ids?.contains(action) == true) {
                    filterView?.refresh()
                    // Resets the pager so the next scroll counts from a fresh list.
                    pager.lastPosition = 1

                    // Keep the current entries and filters under the previous key before switching
                    if (state.entries.size > 0) {
                        val page = state.page
                        // With no page loaded yet, the snapshot assumes more entries exist, so a
                        // restore will still page.
                        val snapshot = EntryPage(page?.items, page?.hasMore ?: true, page?.extras, page?.template)
                        val cached = CachedEntries(state.entries, snapshot, state.items)
                        val previousKey = state.cacheKey
                        if (previousKey != null) {
                            // The original cachedAt is kept, so switching keys does not extend an
                            // entry's lifetime.
                            state.cache?.put(previousKey, ListState.CacheEntry(cached, state.cachedAt ?: System.currentTimeMillis()))
                        }
                    }
                    // Filters and key must be replaced and the state reset before restoring, or
                    // the old entries would leak into the new key.
                    state.items = FilterList()
                    state.cacheKey = extra
                    state.reset()

                    // Restore the entries cached for the new key, or reload them once the cache time has passed
                    val key = state.cacheKey
                    val entry = if (key != null) state.cache?.get(key) else null
                    if (entry != null) {
                        val ttl = state.cacheTtl
                        // The ttl is in seconds and the timestamps are in milliseconds. For
                        // example, a timestamp of 10_000 with a ttl of 30 expires at 40_000.
                        if (ttl != null && entry.timestamp + ttl * 1000 <= System.currentTimeMillis()) {
                            // Cleared so the next save stamps the reloaded data with the current
                            // time.
                            state.cachedAt = null
                            state.loadNext()
                            val expiredKey = state.cacheKey
                            if (expiredKey != null) {
                                state.cache?.remove(expiredKey)
                                state.template?.let { state.loader.load(it) }
                            }
                        } else {
                            val cached = entry.snapshot
                            state.page = cached.page
                            state.items = cached.filters
                            val entries = cached.entries
                            state.entries = entries
                            state.holder?.let {
                                it.entries.clear()
                                it.entries.addAll(entries)
                            }
                            // Keeps the first cache time, so repeated restores never refresh the
                            // ttl.
                            state.cachedAt = entry.timestamp
                        }
                        // Both cache paths changed state directly, so listeners are told once
                        // here.
                        state.notifier.notifyChanged()
                    } else {
                        state.loadNext()
                    }
                }
            }
            "SCREEN_LIFECYCLE" -> {
                if (action == "SCREEN_SHOWN") {
                    val key = getDescriptor().filterKey
                    // The remove call succeeds only if the key was pending, so each pending mark
                    // triggers one refresh.
                    if (PendingKeys.pending().remove(key)) {
                        pager.lastPosition = 1
                        state.markStale(true)
                        filterView?.refresh()
                    }
                }
            }
        }
    }

    final override fun setItems(items: List<Entry>): Unit {
        state.setEntries(items)
    }

    final override fun setIds(ids: List<String>): Unit {
        state.setIds(ids)
    }

    final override fun setItems(items: List<Entry>, notify: Boolean): Unit {
        state.setEntries(items, notify)
    }

    final override fun applyItems(target: FilterList) = applyItems(target, true)

    fun applyItems(target: FilterList, notify: Boolean) {
        // A notifying apply carries the cashback text over into the new filters. A non-notifying
        // apply, as used by clear, drops it.
        if (getDescriptor().filterConfig?.enabled == true && notify)  {
            val item = state.items.firstOrNull { it.key == "productShelf/cashbackOffersFilterText" }
            val merchant = item?.value
            if (!merchant.isNullOrEmpty()) {
                target.put("productShelf/cashbackOffersFilterText", merchant)
            }
        }
        state.items = target
        ListState.notifyListeners(state)
    }

    final override fun isFilterable(): Boolean = true

    final override fun onRequestResult(granted: Boolean, permissions: Array<String>?): Unit = Unit

    final override fun onQueryTextSubmit(query: String?, submitted: Boolean): Boolean {
        if (submitted) {
            val items = state.items
            // Any earlier cashback text is replaced, and an empty query just removes it.
            items.firstOrNull { it.key == "productShelf/cashbackOffersFilterText" }?.let { items.remove(it) }
            if (!query.isNullOrEmpty()) {
                items.addItem(FilterItem("productShelf/cashbackOffersFilterText", query))
            }

            state.items = items
            ListState.notifyListeners(state)
            return false
        }
        return false
    }

    final override fun onDataChanged(key: String, items: List<Entry>, fromCache: Boolean): Unit {
        state.onDataChanged(key, items, fromCache)
    }

    final override fun onQueryTextChange(query: String?, submitted: Boolean): Boolean {
        if (!submitted) {
            state.filter.filter(query) {
                // A nonzero result hides the clear and title views.
                val visibility = if (it != 0) View.GONE else View.VISIBLE
                filterView?.let {
                    it.holder.clearView.visibility = visibility
                    it.holder.titleView.visibility = visibility
                    TextBinder.bindText(it.holder.titleView, it.config?.template)
                }
            }
        }
        return false
    }

    final override fun refreshFilterView(): Unit {
        filterView?.refresh()
    }

    final override fun createFilterView(p0: AppBarLayout?): View? {
        // Only one filter view is created, and later calls reuse it.
        filterView?.let {
            return filterView
        }

        getDescriptor().filterConfig?.let {
            filterView = FilterView(getHost().requireContext(), getHost(), it)
            filterView?.setOnQueryTextChangedListener(this)
            // Focusing the enabled search field collapses the app bar, and clearing expands it
            // again.
            filterView?.setOnQueryTextFocusChangeListener { view, b ->
                if (b && view.isEnabled) {
                    p0?.setExpanded(false)
                }
            }

            filterView?.setClearFilterListener {
                p0?.setExpanded(true)
                if (getDescriptor().filterConfig?.enabled == true) {
                    filterView?.refresh()
                }
                applyItems(FilterList(), false)
            }

            return filterView
        }

        return null
    }

    abstract class ScrollPager(private val manager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        internal var lastPosition: Int = 1
        private var threshold: Int = 5
        private var loading: Boolean = true

        // Requests more items once the counts reported by the layout manager come within the threshold
        final override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
            // Deferred so the counts are read after the current layout pass.
            recycler.post {
                val visibleItems = manager.MediaBrowserCompatItemReceiver()
                val totalItems = manager.PlaybackStateCompat()
                // A shrunk count or a count of 1 means the list was reset, so tracking restarts
                // and a count of 1 re-arms loading.
                if (totalItems <= lastPosition || totalItems == 1) {
                    lastPosition = totalItems
                    if (totalItems == 1) loading = true
                }

                // Growth while loading means the previous page has arrived.
                if (loading && (totalItems > lastPosition)) {
                    loading = false
                    lastPosition = totalItems
                }

                // With threshold 5, visibleItems 16 and totalItems 20 give 21 > 20, which requests
                // the next page.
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
