/*
 * Keeps the state for a map of points of interest. POIs from the source are narrowed to the
 * selected names and sorted by distance from the current location. They are stored in poisState,
 * and a filtered list is published through mediator. Changes to the stored list, the location, the
 * tag/open filters or the search text each feed mediator, but only while mediator has active
 * observers, as with any MediatorLiveData. A mutex orders the writes that sort the stored list,
 * and each new list is saved to PoiStore. Companion helpers send one-off effects and check
 * clusters and search matches.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import o.LocationLiveData
import o.SlidingPanelLayout as PanelLayout
import app.ReportEvent as Effect

class PoiMapViewModel(
    val presenter: ResultPresenter,
    val source: PoiSource,
    val location: LocationLiveData
) : BaseViewModel() {
    var loadJob: Job? = null
    var sourceJob: Job? = null
    /**
     * Only emitReset sets this to true.
     */
    var sentReset = false
    var selectedPoi: PoiItem? = null
    var pendingRefresh = false

    /**
    handles filters.
    @param first = selected tag names for filters
    @param second = if only open POIs should be shown
     */
    val filters = MutableLiveData<Pair<List<String>, Boolean>>()
    val searchQuery = MutableLiveData<String>()
    var firstLoad = true
    /**
     * The zoom starts one level past the source's own, so a source zoom of 14 gives 15, and the
     * init block passes it back through setZoom.
     */
    var initialZoom = source.zoomLevel() + 1

    /**
     * This is read once, on first use, and stays null when the source has no selection; the POI
     * observer then keeps every item.
     */
    val selectedNames by lazy {
        source.selection()?.items?.map { it.name }
    }
    private val pois: LiveData<List<PoiItem>> = source.pois()
    private val poisState = MutableLiveData<List<PoiItem>>()

    // Keeps only the selected POIs, stores them sorted by distance and points at the initially selected one.
    private val poisObserver = Observer<List<PoiItem>> { list ->
        viewModelScope.launch(Dispatchers.Default) {
            // A null selectedNames makes the elvis yield true, so no item is dropped.
            val neededPois = list.filter { selectedNames?.contains(it.name) ?: true }
            mutex.withLock {
                // When sortByDistance returns null, nothing is posted and the old list stays.
                poisState.postValue(sortByDistance(neededPois, location.value) ?: return@withLock)
            }
            // This runs after the lock is released, so it can save the value before the posted
            // list has landed.
            persistPois()

        }

        // This runs on the calling thread as soon as the sorting is launched, and it searches the
        // unfiltered list for the initial id.
        source.initialPoi()?.selectedId?.let { id ->
            list.firstOrNull { id == it.id }?.let {
                effects.value = InitialPOI(it)
            }
        }
    }

    val mediator = MediatorLiveData<List<PoiItem>>()
    val details = MutableLiveData<PoiDetails>()
    val zoomState = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    private val mutex = Mutex()
    var followLocation = true
    var panelState: PanelLayout.PanelState = PanelLayout.PanelState.COLLAPSED

    init {
        source.setZoom(initialZoom)

        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        pois.observeForever(poisObserver)
        // Each new stored list re-runs the filters with their current values, taken from the
        // default arguments.
        mediator.addSource(poisState) {
            loadPois()
        }
        // Location changes re-sort the stored list under the same mutex, and that posted value
        // then reaches the poisState source above.
        mediator.addSource(location) { locationData ->
            viewModelScope.launch(Dispatchers.Default) {
                mutex.withLock {
                    poisState.postValue(sortByDistance(poisState.value, locationData) ?: return@withLock)
                }
            }
        }
        // The pair is destructured into tag names and the open-only flag, while the search text
        // keeps its current value.
        mediator.addSource(filters) { (names, isOpen) ->
            loadPois(names = names, isOpen = isOpen)
        }
        mediator.addSource(searchQuery) { loadPois(searchFilter = it) }
        // loading stays true for the whole suspended refresh.
        viewModelScope.launch {
            loading.value = true
            source.refresh()
            loading.value = false
        }
    }

    fun selectPoi(poi: PoiItem) {
        presenter.clearResults()
        presenter.showPoi(poi, filters.value?.first)
    }

    // Applies the tag, text and open-now filters to the stored POIs and publishes them sorted by distance.
    private fun loadPois(names: List<String>? = filters.value?.first, searchFilter: String? = searchQuery.value, isOpen: Boolean? = filters.value?.second) {
        viewModelScope.launch(Dispatchers.Default) {
            val listShallow =
                (poisState.value ?: return@launch).filter { item ->
                    return@filter if (names.isNullOrEmpty()) {
                        // With no tag names selected every item is kept.
                        true

                    }
                    else item.tags.any { names.contains(it) }
                }
                .filter { item ->
                    return@filter searchFilter.matchesQuery(item)
                }
                .filter { !((isOpen == true) && !it.isOpen())}
                .sortedBy { it.distance }
            mediator.postValue(listShallow)
        }
    }

    fun persistPois() {
        // Cancelling the earlier job means that rapid updates leave only the latest save running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            PoiStore.save(poisState.value)
        }
    }

    fun fetchDetails(id: String) {
        viewModelScope.launch {
            source.fetchDetails(id)?.let { details ->
                this@PoiMapViewModel.details.value = details
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the source's selection and stops both jobs, so none of them outlives the
        // ViewModel.
        source.setSelection(null)
        pois.removeObserver(poisObserver)
        loadJob?.cancel()
        sourceJob?.cancel()
    }

    companion object {
        /**
         * Nothing is emitted when no POI is selected.
         */
        fun emitSelected(template: PoiMapViewModel) {
            template.selectedPoi?.let {
                template.effects.value = MapNavigate(it)
            }
        }
        fun emitReset(template: PoiMapViewModel) {
            template.sentReset = true
            template.effects.value = Reset
        }

        /** true unless some item lies further than 6.0E-5 from the first one on either axis */
        fun isCluster(cluster: Cluster<PoiItem>): Boolean {
            val tempList = LinkedList(cluster.items)
            // The first item is the reference point, so the cluster must hold at least one item,
            // or removeAt(0) throws.
            val base = tempList.removeAt(0)

            // Items stay close only if both axes are within range, e.g. base longitude 10.0 and item
            // 10.0001 (0.0001 apart) fail even when their latitudes match.
            return tempList.all { item -> abs(base.longitude - item.longitude) <= 6.0E-5 &&
                    abs(base.latitude - item.latitude) <= 6.0E-5 }
        }
        /**
         * A null query matches every item, and a non-null one needs a case-insensitive hit in the
         * name, address or website, where null fields don't match.
         */
        fun String?.matchesQuery(item: PoiItem) = when {
            this == null -> true
            else -> item.name?.contains(this, ignoreCase = true) == true ||
                    item.address?.contains(this, ignoreCase = true) == true ||
                    item.website?.contains(this, ignoreCase = true) == true
        }

        object Dismiss : Effect()

        data class InitialPOI(val poiItem: PoiItem) : Effect()

        object Reset : Effect()

        data class MapNavigate(val poiItem: PoiItem) : Effect()

        data class UpdateSearchPanel(val panelState: PanelLayout.PanelState) : Effect()
    }
}
