/*
 * Shows points of interest on a map with two sliding panels: a list panel holding the search bar
 * and filter sheet, and a details panel for one chosen point. Input from the map, search bar,
 * filter list and panels goes to MapViewModel, which sends events back through its events stream.
 * The observer set up in onInitViews turns those events into navigation, panel changes or a
 * finished result. Panel listeners and the back handler share state through viewModel.pending and
 * viewModel.lastPanelState. The filter sheet edits a draft selection in poiList and keeps the
 * applied one in poiNames, copying between them when the sheet opens, applies or closes.
 */
package app

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import hr.telleza.android.jimba.mUCI.sme.sk.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PoiMapActivity : ActivityBase<ActivityBinding>(), View.OnClickListener, MapFragment.MapListener, PoiOverlay.Listener, PoiAdapter.Listener, SearchBar.Listener, CompoundButton.OnCheckedChangeListener {
    /**
     * Stays false until onPoiCleared runs; before that, a ShowPoi event only stores its point in
     * pendingPoi.
     */
    private var mapReady: Boolean = false

    /**
     * Holds the point from the latest ShowPoi event; it is only ever reassigned, so every later
     * onPoiCleared call focuses it again.
     */
    private var pendingPoi: Poi? = null

    private var panelExpanded: Boolean = false

    /**
     * Toggle state from the last time the filter sheet was opened or applied; collapse restores
     * the toggle to it, so toggle changes made without Apply are thrown away.
     */
    private var wasChecked: Boolean = false

    private val viewModel: MapViewModel by viewModel()

    private val mapFragment: MapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.map) as MapFragment
    }

    /**
     * Lazy, so the analytics name is read from the view model once, on first use.
     */
    private val screenName: String by lazy { viewModel.analytics.screenName() }
    private val screenClass: String by lazy { viewModel.analytics.screenClass() }

    /**
     * poiList is the draft selection that onSearchResults replaces while the sheet is open;
     * poiNames is the applied one. Example: applied [a,b], user narrows the draft to [a]; closing
     * resets the adapter to [a,b], while Apply makes poiNames [a].
     */
    private var poiList: List<String> = emptyList()
    private var poiNames: List<String> = emptyList()

    private val expandAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, 2130772016)
    }

    /**
     * The listener hides expandView only when the animation ends, so the view stays visible while
     * it animates out; lazy means the listener is attached once.
     */
    private val collapseAnimation: Animation by lazy {
        val animation = AnimationUtils.loadAnimation(this, 2130772017)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.expandView.setVisibility(View.INVISIBLE)
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {}
        })
        animation
    }

    private val detailsPanelListener = object : SlidingPanel.PanelSlideListener {
        override fun onPanelSlide(panel: SlidingPanel) {
            // Moves the floating view only while the panel is at or below its anchor point, so it
            // follows the panel top up to the anchor and stays put above it.
            if (panel.slideOffset <= panel.anchorPoint) {
                binding.floatingView.setTranslationY((panel.anchoredViewBottom - binding.floatingView.height).toFloat())
            }
        }

        override fun onPanelAnchored(panel: SlidingPanel, fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            // Recomputes the anchor as a fraction of the slide range, e.g. anchoredHeight 600,
            // panelHeight 200, slideRange 1000 gives 400 / 1000 = 0.4.
            panel.setAnchorPoint((panel.anchoredHeight - panel.panelHeight).toFloat() / panel.slideRange)
            binding.floatingView.setTranslationY((panel.anchoredViewBottom - binding.floatingView.height).toFloat())
            if (fromUser) {
                viewModel.analytics.trackDetailsAnchored(previousState)
            }
            // pending is true while details are anchored and false once collapsed. The back
            // callback reads it to choose between Finish and Close.
            viewModel.pending = true
        }

        override fun onPanelCollapsed(fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            binding.listPanel.requestDisallowInterceptTouchEvent(true)
            if (fromUser) {
                viewModel.analytics.trackDetailsCollapsed(previousState)
            }
            viewModel.pending = false
        }

        override fun onPanelExpanded(fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            if (fromUser) {
                viewModel.analytics.trackDetailsExpanded(previousState)
            }
        }
    }

    private val listPanelListener = object : SlidingPanel.PanelSlideListener {
        override fun onPanelAnchored(panel: SlidingPanel, fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            // With the activity as click listener, a tap on the overlay reaches onClick, which
            // expands the list panel for R.id.poiSearchOverlay.
            binding.poiSearch.views.searchOverlay.setOnClickListener(this@PoiMapActivity)
            binding.poiSearch.views.searchOverlay.setVisibility(View.VISIBLE)
            KeyboardHelper.hide(this@PoiMapActivity)
            binding.poiSearch.clearFocus()
            // Keep the map content above the anchored list panel.
            val fragment = mapFragment
            val bottomPadding = panel.panelHeight
            fragment.bottomPadding = bottomPadding
            val holder = fragment.mapHolder
            // The fragment's bottomPadding is set even when mapHolder is null; the map itself is
            // padded only when a holder exists.
            if (holder != null) {
                holder.map.setPadding(0, fragment.topPadding, 0, bottomPadding)
            }
            if (fromUser) {
                viewModel.analytics.trackListAnchored(previousState)
            }
            // Stores the state the panel came from, not the one it entered, e.g. EXPANDED when it
            // settles from expanded to anchored; the back callback replays it through a Result
            // event.
            viewModel.lastPanelState = previousState
        }

        override fun onPanelCollapsed(fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            binding.poiSearch.views.searchOverlay.setVisibility(View.VISIBLE)
            KeyboardHelper.hide(this@PoiMapActivity)
            binding.poiSearch.clearFocus()
            if (fromUser) {
                viewModel.analytics.trackListCollapsed(previousState)
            }
            viewModel.lastPanelState = previousState
        }

        override fun onPanelExpanded(fromUser: Boolean, previousState: SlidingPanel.PanelState) {
            // The overlay is visible in the anchored and collapsed states and gone only when
            // expanded, so a tap on the search area first expands the list.
            binding.poiSearch.views.searchOverlay.setVisibility(View.GONE)
            if (fromUser) {
                viewModel.analytics.trackListExpanded(previousState)
            }
            viewModel.lastPanelState = previousState
        }

        override fun onPanelSlide(panel: SlidingPanel) {
        }
    }

    override fun analyticsScreenName(): String {
        return screenName
    }

    override fun analyticsScreenClass(): String {
        return screenClass
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        setSupportActionBar(binding.toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.read(true)
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_navigation_arrowback_black_translate_start)
            supportActionBar.fm_(NavigationIconDrawable(this, drawable))
            supportActionBar.read("")
        }
        // For ShowPoi the point is always stored, but focused at once only if the map is already
        // ready; otherwise onPoiCleared focuses it later.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ScreenEvent.OpenLink -> LinkOpener.open(this, event.link)
                is ScreenEvent.FinishWithResult -> finishWithPoi(event.result)
                is MapViewModel.Events.Directions -> openDirections(event.poi)
                is MapViewModel.Events.LocationSettings -> startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                is MapViewModel.Events.ShowPoi -> {
                    pendingPoi = event.poi
                    if (mapReady) {
                        onPoiFocused(event.poi)
                    }
                }
                is MapViewModel.Events.Finish -> binding.detailsPanel.setPanelState(SlidingPanel.PanelState.COLLAPSED)
                is ScreenEvent.Close -> finish()
                is MapViewModel.Events.Result -> binding.listPanel.setPanelState(event.state)
            }
        }
        // The !! throws if the filter items stream ever emits null.
        viewModel.poiConfig.filterItems().observe(this) { applyFilterItems(it!!) }
        viewModel.poiState.observe(this) { binding.poiSearch.setPOIs(it) }
        viewModel.poiDetails.observe(this) {
            if (it != null) {
                binding.poiDetail.setPOIDetails(it)
            }
        }
        val mapMode = viewModel.poiConfig.mapMode()
        // The filter control is hidden only when a map mode exists and its flag is false; a null
        // mode leaves it visible.
        if (mapMode != null && !mapMode.flag) {
            binding.poiSearch.setFilterVisibility(false)
        }
        binding.poiSearch.setListener(this)
        binding.poiDetail.setListener(this)
        // The hint string is picked by whether hasSearch is non-null.
        binding.searchHint.setText(getString(if (viewModel.hasSearch != null) 2131886988 else 2131886987))
        binding.detailsPanel.setPanelSlideListener(detailsPanelListener)
        binding.listPanel.setPanelSlideListener(listPanelListener)
        binding.filterCloseButton.setOnClickListener { collapse() }
        binding.filterApplyButton.setOnClickListener {
            // The view model receives the draft selection together with the toggle state at the
            // moment Apply is pressed.
            viewModel.sheetState.value = Pair(poiList, binding.toggle.isChecked())
            // The filter icon is highlighted unless the default selection is applied.
            val filtered: Boolean
            // Example: defaults [a,b] with draft [a,b,c] and toggle off is not filtered; draft
            // [a], or any draft with the toggle on, is filtered.
            if (poiList.containsAll(binding.filterList.filterAdapter.defaultSelection()) && !binding.toggle.isChecked()) {
                binding.poiSearch.filterIcon.setColorFilter(ContextCompat.getColor(this, 2131099715))
                filtered = false
            } else {
                binding.poiSearch.filterIcon.setColorFilter(ContextCompat.getColor(this, 2131099724))
                filtered = true
            }
            val filterState = binding.poiSearch.filterState
            // notifyChange runs only when the active flag actually flips.
            if (filtered != filterState.active) {
                filterState.active = filtered
                filterState.notifyChange()
            }
            // Copying makes the applied list a separate instance from the draft.
            poiNames = poiList.toList()
            wasChecked = binding.toggle.isChecked()
            collapse()
        }
        binding.filterList.filterAdapter.multiSelect = true
        binding.filterList.setListener(this)
        binding.toggle.setOnCheckedChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is always enabled. It first sends Finish, which collapses the details
        // panel, when details are anchored, or Close otherwise, then always sends Result so the
        // list panel returns to lastPanelState.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.pending) {
                    viewModel.events.send(MapViewModel.Events.Finish)
                } else {
                    viewModel.events.send(ScreenEvent.Close())
                }
                viewModel.events.send(MapViewModel.Events.Result(viewModel.lastPanelState))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Only the job is cancelled here; onResume hands control back to viewModel.onResume.
        viewModel.job?.cancel()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.poiSearchOverlay) binding.listPanel.setPanelState(SlidingPanel.PanelState.EXPANDED)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing the up arrow through the dispatcher runs the same callback as the system back
        // key.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onPoiSelected(poi: Poi) {
        binding.poiDetail.setData(poi)
        binding.detailsPanel.setIgnoreAnalyticsForNextAnchor(true)
        binding.detailsPanel.setPendingPanelState(SlidingPanel.PanelState.ANCHORED)
        // The list's collapse analytics are suppressed only when the list is not already
        // collapsed, which is when the next call changes its state.
        binding.listPanel.setIgnoreAnalyticsForNextCollapse(binding.listPanel.panelState != SlidingPanel.PanelState.COLLAPSED)
        binding.listPanel.setPanelState(SlidingPanel.PanelState.COLLAPSED)
        updateBottomSheet(poi)
        viewModel.analytics.trackPoiSelected()
    }

    override fun onPoiCleared() {
        // The first onPoiCleared call marks the map as ready and flushes any point stored in
        // pendingPoi.
        mapReady = true
        pendingPoi?.let { onPoiFocused(it) }
    }

    /**
     * Unlike onPoiSelected, this always suppresses list collapse analytics, centres the map on the
     * point and reports it to the view model.
     */
    override fun onPoiFocused(poi: Poi) {
        binding.poiDetail.setData(poi)
        binding.detailsPanel.setIgnoreAnalyticsForNextAnchor(true)
        binding.detailsPanel.setPendingPanelState(SlidingPanel.PanelState.ANCHORED)
        binding.listPanel.setIgnoreAnalyticsForNextCollapse(true)
        binding.listPanel.setPanelState(SlidingPanel.PanelState.COLLAPSED)
        updateBottomSheet(poi)
        mapFragment.focusOn(poi)
        viewModel.onPoiShown(poi)
    }

    private fun updateBottomSheet(poi: Poi?) {
        // Moves the selected flag from the previous point to the new one and refreshes both
        // markers; listOfNotNull skips a null on either side, and passing the same point again
        // clears then resets its flag.
        val previous: Poi? = viewModel.selectedPoi
        previous?.selected = false
        poi?.selected = true
        viewModel.selectedPoi = poi
        val fragment = mapFragment
        for (item in listOfNotNull(previous, poi)) {
            // With a null markerManager no markers refresh, but the flags and
            // viewModel.selectedPoi still change.
            fragment.markerManager?.updateItem(item)
        }
    }

    override fun onExpandAnimation() {
        binding.expandView.setVisibility(View.VISIBLE)
        binding.expandView.startAnimation(expandAnimation)
        binding.panelSearch.setVisibility(View.VISIBLE)
        // Opening the sheet snapshots the toggle and copies the applied selection into the draft,
        // so edits start from what is applied.
        wasChecked = binding.toggle.isChecked()
        poiList = poiNames.toList()
        binding.filterList.filterAdapter.setSelection(poiList)
        panelExpanded = true
        binding.listPanel.setPanelState(SlidingPanel.PanelState.COLLAPSED, false)
    }

    fun collapse() {
        binding.poiSearch.filterBar.setVisibility(View.VISIBLE)
        binding.expandView.startAnimation(collapseAnimation)
        binding.panelSearch.setVisibility(View.GONE)
        panelExpanded = false
        binding.listPanel.setPanelState(SlidingPanel.PanelState.ANCHORED, false)
        // Resets the adapter to the applied selection and the toggle to its snapshot; after Apply
        // these already equal the new values.
        binding.filterList.filterAdapter.setSelection(poiNames)
        binding.toggle.setChecked(wasChecked)
    }

    override fun onPoiListCleared() {
        // Resets draft, applied selection and toggle to defaults and pushes them to sheetState at
        // once, without waiting for Apply.
        binding.filterList.filterAdapter.setSelection(binding.filterList.filterAdapter.defaultSelection())
        poiNames = binding.filterList.filterAdapter.defaultSelection()
        poiList = poiNames.toList()
        viewModel.sheetState.value = Pair(poiList, false)
        wasChecked = false
        binding.toggle.setChecked(false)
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSearchChanged(pid: String) {
        val app = applicationContext as App
        // Builds a meetingSetup action link carrying the pid and shows it in a dialog; a null
        // template from the dialog leaves the activity open.
        PostActionDialog.newInstance(ActionLinks.create(app, "meetingSetup", listOf(UrlParameter("pid", pid)))) { template: PoiTemplate? ->
            if (template != null) {
                finishWithPoi(template)
            }
        }.show(supportFragmentManager)
    }

    override fun onSearchSubmitted(query: String) {
        // Cancelling the previous job before launching keeps only the latest query's search
        // running.
        viewModel.searchJob?.cancel()
        viewModel.searchJob = viewModel.viewModelScope.launch {
            viewModel.search(query)
        }
    }

    override fun onSearchResults(selection: List<String>) {
        poiList = selection
        // Apply is disabled while the draft selection is empty.
        binding.filterApplyButton.setEnabled(!poiList.isEmpty())
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            viewModel.analytics.trackToggleChecked()
        }
    }

    override fun onPanelHidden() {
        viewModel.analytics.trackPanelHidden()
    }

    override fun onSearchCleared() {
        viewModel.analytics.trackSearchCleared()
    }

    override fun onSearchText(text: String?) {
        if (text != null) {
            viewModel.query.update(text)
            // Search-start analytics fire only when the previous text was empty and the new text
            // has one character: "" to "a" fires, "ab" to "a" does not; null text changes nothing.
            var wasEmpty = true
            if (text.length != 0) {
                if (viewModel.wasEmpty && text.length == 1) {
                    viewModel.analytics.trackSearchStarted()
                }
                wasEmpty = false
            }
            viewModel.wasEmpty = wasEmpty
        }
    }

    override fun onPoiListRefreshed() {
        viewModel.analytics.trackPoiListRefreshed()
    }

    override val layoutResId: Int
        get() {
            return 2131558439
        }

    // Without GPS the last known device location is passed as the route origin.
    private fun openDirections(poi: Poi) {
        val location = Coordinates(DeviceLocation.latitude(), DeviceLocation.longitude())
        var origin = ""
        // The as? cast means a missing location service is treated like GPS being off.
        val locationManager = getSystemService("location") as? LocationManager
        if (locationManager == null || !locationManager.isProviderEnabled("gps")) {
            origin = "&origin=${location.latitude},${location.longitude}"
        }
        val destination = "&destination=${poi.latitude},${poi.longitude}"
        val mapUri: Uri = Uri.parse("https://www.google.com/maps/dir/?api=1$origin$destination&travelmode=walking")
        val intent = Intent("android.intent.action.VIEW", mapUri)
        // The intent is started only if some activity can handle it; otherwise the request does
        // nothing.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    private fun finishWithPoi(poi: PoiTemplate) {
        // The chosen template goes back on this activity's own intent under the postAction key
        // before finishing.
        setResult(Activity.RESULT_OK, intent.putExtra("postAction", poi as Parcelable))
        finish()
    }

    /**
     * New filter items reset both the draft and the applied selection to the adapter's defaults
     * and push them with the toggle off.
     */
    private fun applyFilterItems(items: List<FilterItem>) {
        binding.filterList.setItems(items)
        val selection = binding.filterList.filterAdapter.defaultSelection()
        poiList = selection
        poiNames = selection
        viewModel.sheetState.value = Pair(selection, false)
    }
}
