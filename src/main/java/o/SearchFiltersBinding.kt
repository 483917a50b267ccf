/*
 * Binds a search-filters layout to a SearchModel and a FiltersViewState. The setters record which
 * input changed as bits in dirtyFlags and request a rebind. executeBindings later consumes those
 * bits to re-read the view state's LiveData and update the switch visibility. Changes to that
 * LiveData come back through onFieldChange, which sets its own bit so the next pass re-reads the
 * value. Clicks on the search and details layouts go through ClickCallback ids into
 * handleCallback, which acts on whatever model or view state is current at click time; dirtyFlags
 * is read and changed under the object's lock.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The os array comes from mapBindings, and each index cast here must match the index that ids
 * assigns to that view; index 0 holds the included toolbar binding, which is read in init.
 */
class SearchFiltersBinding private constructor(component: DataBindingComponent, view: View, os: Array<Any?>)
    : BindingBase(component, view, os[15] as ActionButton?, os[11] as ImageView?, os[13] as View?, os[1] as View?, os[9] as FrameLayout?, os[8] as LbsView?, os[6] as SearchResultView?, os[3] as TextButton?, os[2] as ProgressBar?, os[10] as LinearLayout?, os[14] as SwitchView?, os[7] as SlidingPanel?, os[5] as SlidingPanel?, os[4] as Toolbar?, os[12] as TypeListView?), ClickCallback.BindingHandler {

    /**
     * 16 is the number of slots mapBindings fills, covering os indices 0 to 15 used by the casts
     * above.
     */
    constructor(component: DataBindingComponent, view: View) : this(component, view, mapBindings(component, view, 16, null, ids))

    // Data
    private var dirtyFlags: Long = -1L

    // Root view
    private val includedToolbar: IncludedBinding

    // Listeners
    private val detailsClickListener: View.OnClickListener
    private val searchClickListener: View.OnClickListener

    init {
        searchLayout.setTag(null)
        includedToolbar = os[0] as IncludedBinding
        includedToolbar.setTag(null)
        detailsLayout.setTag(null)
        showOnlyOpenSwitch.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // Ids 2 and 1 are the callbackId values handleCallback switches on, so swapping them would
        // swap the actions of the two layouts.
        detailsClickListener = ClickCallback(this, 2)
        searchClickListener = ClickCallback(this, 1)

        // Only 0x8 is pending after construction, but it still falls inside the 0xd mask below, so
        // the first pass both attaches the click listeners and reads the view state's LiveData.
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Ids 4 and 24 match the ids the two setters pass to notifyPropertyChanged; any other id
     * returns false to signal that this binding does not use the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setModel(variable as SearchModel?)
            }
            24 -> {
                setViewState(variable as FiltersViewState?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x2 lies outside the 0xd mask in executeBindings, so a new model updates no view and is
     * only read when the search layout is clicked.
     */
    override fun setModel(model: SearchModel?) {
        this.model = model
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is inside 0xd, so the next pass registers the new state's LiveData and rebinds
     * visibility; for example, flags 0 become 0x4, and 0x4 and 0xd gives 0x4.
     */
    override fun setViewState(viewState: FiltersViewState?) {
        this.viewState = viewState
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Only local field 0, the LiveData registered in executeBindings, is handled; other ids return
     * false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val liveData = data as LiveData<*>?
        return onChangeFlag(fieldId)
    }

    /**
     * fieldId 0 sets bit 0x1, which is inside the 0xd mask, and returning true signals that a
     * rebind is needed to pick up the new value.
     */
    private fun onChangeFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a setter that runs during this pass marks a
     * fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val model: SearchModel? = this.model
        val viewState: FiltersViewState? = this.viewState
        // onlyOpen stays null when the view state or its LiveData is null, and that null is passed
        // on to bindVisibility.
        var onlyOpen: Boolean? = null

        if ((dirtyFlags and 0xdL) != 0L) {
            // read viewState.liveData
            val viewStateLiveData: LiveData<Boolean>? = viewState?.liveData
            // Registering under local field 0 routes later changes to onFieldChange with
            // localFieldId 0.
            read(0, viewStateLiveData)

            if (viewStateLiveData != null) {
                onlyOpen = viewStateLiveData.RemoteActionCompatParcelizer()
            }
        }
        // Listeners are attached only on the initial pass, because handleCallback reads the model
        // and view state when the click happens.
        if ((dirtyFlags and 0x8L) != 0L) {
            searchLayout.setOnClickListener(searchClickListener)
            detailsLayout.setOnClickListener(detailsClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            BindingAdapters.bindVisibility(showOnlyOpenSwitch, onlyOpen)
        }
    }

    /**
     * Each branch copies the field into a local before use, so a concurrent setter cannot change
     * it between the null check and the call.
     */
    override fun handleCallback(callbackId: Int) {
        when (callbackId) {
            1 -> {
                // localize variables for thread safety
                val model: SearchModel? = this.model
                model?.write()
            }
            2 -> {
                // localize variables for thread safety
                val viewState: FiltersViewState? = this.viewState
                if (viewState != null) {
                    // A non-null items value leads to selecting the matching filter item, while a
                    // null value shows a dialog instead.
                    if (viewState.items.value != null) {
                        // look up the item matching the selected filter's key
                        val filter = viewState.filter
                        // For example, filter key "b" with source items keyed "a" and "b" yields
                        // the second item; no match, a null filter or a null source gives null,
                        // and no event is sent.
                        val filterItem: FilterItem? = if (filter != null) {
                            viewState.filterSource.read()?.items?.firstOrNull { item ->
                                item.key == filter.key
                            }
                        } else {
                            null
                        }
                        if (filterItem != null) {
                            viewState.results.IconCompatParcelizer(ScreenEvent.Select(filterItem.value))
                        }
                    } else {
                        viewState.resultsSource.ensureViewModelStore()
                        val results = viewState.results
                        val positiveAction = Transform(viewState)
                        val payload = DialogPayload(
                            titleResource = 2131887015,
                            messageResource = 2131887013,
                            positiveButtonResource = 2131886526,
                            positiveAction = positiveAction,
                            negativeButtonResource = 2131886997
                        )
                        results.IconCompatParcelizer(ScreenEvent.Show(payload))
                    }
                }
            }
        }
    }

    companion object {
        // Layout ids of views without binding expressions, mapped to their bindings index
        private val ids: SparseIntArray = SparseIntArray().apply {
            // Indices 4 to 15 must match the casts in the constructor.
            put(R.id.toolbar, 4)
            put(R.id.slidingSearchLayout, 5)
            put(R.id.lbsSearch, 6)
            put(R.id.slidingDetailsLayout, 7)
            put(R.id.lbsDetails, 8)
            put(R.id.floatButton, 9)
            put(R.id.searchFiltersScreen, 10)
            put(R.id.closeFiltersButton, 11)
            put(R.id.typeList, 12)
            put(R.id.`divider_only_open_top`, 13)
            put(R.id.showOnlyOpen, 14)
            put(R.id.applyFiltersButton, 15)
        }
    }


}
