/*
 * Binds a search-results layout to a SearchViewModel, but no view shows data from the model:
 * executeBindings only attaches the back and search click listeners on the first pass.
 * setSearchSource stores the model, and handleCallback reads it when a button is clicked. The back
 * button closes the model. The search button runs the query on the current source, derives a
 * target from the query, hands that target to the model's callback, then closes the model.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingComponent
import app.FooterView
import app.TabContainer
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Index 0 of os holds the included header binding, and indices 1 to 7 go to the base class.
 */
class SearchResultsBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>)
    : SearchResultsBase(component, view, os[7] as FooterView?, os[3] as LinearLayout?, os[6] as androidx.recyclerview.widget.RecyclerView?, os[5] as SearchView?, os[2] as TextButton?, os[4] as TabContainer?, os[1] as ImageView?), ClickCallback.BindingHandler {

    /**
     * 8 is one more than the highest os index used, 7.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 8, null, ids))

    // Data
    private var dirtyFlags: Long = -1L

    // Root view
    private val includedHeader: IncludedBinding

    // Listeners
    private val backClickListener: View.OnClickListener
    private val searchClickListener: View.OnClickListener

    init {
        includedHeader = os[0] as IncludedBinding
        includedHeader.setTag(null)
        backButton.setTag(null)
        searchButton.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // Ids 1 and 2 select the close branch and the search branch in handleCallback.
        backClickListener = ClickCallback(this, 1)
        searchClickListener = ClickCallback(this, 2)

        // 0x2 is the initial-pass bit that attaches the listeners. The 0x1 bit set by
        // setSearchSource is never tested, so a new model only triggers a pass that changes
        // nothing.
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 20 is accepted, the same id that setSearchSource passes to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setSearchSource(variable as SearchViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setSearchSource(searchSource: SearchViewModel?) {
        this.viewModel = searchSource
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: SearchViewModel? = this.viewModel
        if ((dirtyFlags and 0x2L) != 0L) {
            backButton.setOnClickListener(backClickListener)
            searchButton.setOnClickListener(searchClickListener)
        }
    }

    override fun handleCallback(callbackId: Int) {
        when (callbackId) {
            1 -> {
                // localize variables for thread safety
                val viewModel: SearchViewModel? = this.viewModel
                viewModel?.close()
            }
            2 -> {
                // localize variables for thread safety
                val viewModel: SearchViewModel? = this.viewModel
                if (viewModel != null) {
                    // source.value must be a non-null SearchViewModel.Source, otherwise the cast
                    // throws before any target is built.
                    val source = viewModel.source.value as SearchViewModel.Source
                    source.search(viewModel.query)

                    // A ListenerQuery supplies its own target, which may be extended with this
                    // search. Any other query falls back to viewModel.execution.parcel.
                    val target: SearchQueryTarget? = if (viewModel.query is ListenerQuery) {
                        val query = viewModel.query as ListenerQuery
                        if (query.target is SearchResultTarget) {
                            // append the current search to the target's items
                            val resultTarget = query.target as SearchResultTarget
                            // A new list is built and assigned rather than appended to in place,
                            // so the target's previous list object is not changed. For example,
                            // items [p1] become a new list [p1, (title, formatted query)], and
                            // null items give a one-element list.
                            val items = ArrayList<SearchItemPair>()
                            val targetItems = resultTarget.items
                            if (targetItems != null) {
                                items.addAll(targetItems)
                            }
                            val title: String = query.title
                            val search: String = (viewModel.source.value as SearchViewModel.Source).format(query)
                            items.add(SearchItemPair(title, search))
                            resultTarget.items = items
                            resultTarget
                        } else if (query.target is SearchFilterTarget) {
                            // append the current search to the target's filter items
                            val filterTarget = query.target as SearchFilterTarget
                            val items = ArrayList<SearchItemPair>()
                            // The same copy-and-append rule applies here to filterItems.
                            items.addAll(filterTarget.filterItems)
                            val title: String = query.title
                            val search: String = (viewModel.source.value as SearchViewModel.Source).format(query)
                            items.add(SearchItemPair(title, search))
                            filterTarget.filterItems = items
                            filterTarget
                        } else {
                            // Other target types pass through unchanged and may be null.
                            query.target
                        }
                    } else {
                        viewModel.execution.parcel
                    }

                    // The callback fires only when there is a target; close() runs either way.
                    if (target != null) {
                        viewModel.callback?.onTargetSelected(target)
                    }
                    viewModel.close()
                }
            }
        }
    }

    /**
     * No field is registered with read(), so there is never a change to handle.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // Layout ids of views without binding expressions, mapped to their bindings index
        private val ids: SparseIntArray = SparseIntArray().apply {
            // Indices 3 to 7 must match the constructor casts; the 8 passed to mapBindings covers os
            // indices 0 to 7.
            put(R.id.header, 3)
            // The id for index 4 comes from a library's R class rather than this app's R.
            put(com.microblink.library.R.id.title, 4)
            put(R.id.searchView, 5)
            put(R.id.list, 6)
            put(R.id.footer, 7)
        }
    }


}
