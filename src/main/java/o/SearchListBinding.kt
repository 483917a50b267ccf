/*
 * Binds a search-list layout to a HeaderState and a ListViewModel. The setters mark bits in
 * dirtyFlags under the object's lock and request a rebind. executeBindings then copies and clears
 * those bits and pulls the title, subtitle, icon and the presence of barrier and search info from
 * the header into the views. One click listener on the toolbar view goes through ClickCallback
 * into handleCallback, which reports the click on the view model's actionEvent. The view model is
 * read only at click time, so no view depends on it during binding.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ActionButton
import app.TabContainer
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Index 0 of os is the included toolbar binding, which is read in init, and indices 1 to 10 go to
 * the base class.
 */
class SearchListBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>)
    : SearchListBase(component, view, os[7] as SwitchBarView?, os[5] as ActionButton?, os[10] as FrameLayout?, os[4] as TextRowView?, os[3] as TextRowView?, os[9] as androidx.recyclerview.widget.RecyclerView?, os[8] as SearchView?, os[2] as TabContainer?, os[1] as TabContainer?, os[6] as Toolbar?), ClickCallback.BindingHandler {

    /**
     * 11 is the size of the os array, one more than the highest index cast above.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 11, null, ids))

    // Data
    private var dirtyFlags: Long = -1L

    // Root view
    private val includedToolbar: IncludedBinding

    // Listeners
    private val toolbarClickListener: View.OnClickListener

    init {
        toolbarView.setTag(null)
        barrierView.setTag(null)
        searchView.setTag(null)
        includedToolbar = os[0] as IncludedBinding
        includedToolbar.setTag(null)
        listView.setTag(null)
        emptyView.setTag(null)
        view.setTag(R.id.dataBinding, this)

        // This is the only ClickCallback, which is why handleCallback ignores the id.
        toolbarClickListener = ClickCallback(this, 1)

        // 0x4 falls inside both the 0x4 listener mask and the 0x5 header mask, so the first pass
        // binds the header views even before a HeaderState is set, clearing the texts and setting
        // every flag to false.
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * Id 24 stores the view model directly, without a setter. Its bit 0x2 matches neither mask in
     * executeBindings, so the rebind it requests changes no view.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setHeaderState(variable as HeaderState?)
            }
            24 -> {
                this.viewModel = variable as ListViewModel?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 0x2L
                }
                this.notifyPropertyChanged(24)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x1 is inside the 0x5 mask, so the next pass re-reads the header.
     */
    override fun setHeaderState(headerState: HeaderState?) {
        this.headerState = headerState
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock, so bits set by a setter during this pass
     * survive for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val headerState: HeaderState? = this.headerState
        val viewModel: ListViewModel? = this.viewModel
        var title: String? = null
        var subtitle: String? = null
        var icon: HeaderIcon? = null
        var subtitleVisible = false
        var barrierInfoVisible = false
        var searchInfoVisible = false
        var iconVisible = false
        // 0x5 combines the header bit 0x1 and the initial bit 0x4. For example, dirtyFlags 0x1
        // after setHeaderState gives headerFlags 0x1, while a view-model-only change, 0x2, gives
        // 0.
        val headerFlags = 0x5L and dirtyFlags

        if (headerFlags != 0L) {
            // read headerState.header
            val header: ListHeader? = headerState?.header
            var barrierInfo: HeaderInfo? = null
            var searchInfo: HeaderInfo? = null
            if (header != null) {
                barrierInfo = header.barrierInfo
                title = header.title
                subtitle = header.subtitle
                icon = header.icon
                searchInfo = header.searchInfo
            }
            // These flags are computed even when header is null; then every info field stays null
            // and all four flags are false.
            barrierInfoVisible = barrierInfo != null
            subtitleVisible = subtitle != null
            iconVisible = icon != null
            searchInfoVisible = searchInfo != null
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            toolbarView.setOnClickListener(toolbarClickListener)
        }
        // Both header texts, the flags and the icon are written in the same pass, so a header
        // change always updates all of these views together.
        if (headerFlags != 0L) {
            TextViewBindingAdapter.setText(toolbarView, subtitle)
            BindingAdapters.bindFlag(toolbarView, subtitleVisible)
            BindingAdapters.bindFlag(barrierView, barrierInfoVisible)
            BindingAdapters.bindFlag(searchView, searchInfoVisible)
            BindingAdapters.bindIcon(listView, icon)
            BindingAdapters.bindFlag(listView, iconVisible)
            TextViewBindingAdapter.setText(emptyView, title)
        }
    }

    /**
     * A null view model makes the click do nothing.
     */
    override fun handleCallback(callbackId: Int) {
        // localize variables for thread safety
        val viewModel: ListViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.actionEvent.setValue(true)
        }
    }

    /**
     * This binding never registers a field with read(), so there is no field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // Layout ids of views without binding expressions, mapped to their bindings index
        private val ids: SparseIntArray = SparseIntArray().apply {
            // Indices 6 to 10 must match the constructor casts; the 11 passed to mapBindings covers os
            // indices 0 to 10.
            put(R.id.toolbar, 6)
            put(R.id.barrier, 7)
            put(R.id.searchView, 8)
            put(R.id.list, 9)
            put(R.id.emptyPlaceHolder, 10)
        }
    }


}
