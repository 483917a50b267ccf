/*
 * Search panel for points of interest. SearchView text changes go to the Listener, and a filter
 * button sits inside the search view. setPOIs fills a PoiAdapter list, and item clicks return
 * through onPoiClicked to the Listener. The init block needs binding inflated first, because it
 * wires the query listener, filter click and adapter. Header, panel and list views are exposed to
 * OpenableLinearLayout.
 */
package app

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import hr.telleza.android.jimba.mUCI.sme.sk.R

class PoiSearchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OpenableLinearLayout(context, attrs, defStyleAttr), PoiAdapter.OnPoiClickListener, SearchView.OnQueryTextListener {

    interface Listener {
        fun onSearchTextChanged(text: String?)
        fun onFilterClicked()
        fun onPoiSelected(poi: PointOfInterest)
        fun onAction()
    }

    @JvmField
    var listener: Listener? = null

    @JvmField
    var binding: PoiSearchLayoutBinding = PoiSearchLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Created on first use, with this layout as its click listener.
     */
    private val poiAdapter: PoiAdapter by lazy { PoiAdapter(this) }

    val filterButton: ImageView by lazy {
        binding.searchView.findViewById<ImageView>(R.id.filter)
    }

    val overlayLayout: LinearLayout by lazy { binding.overlayLayout }

    @JvmField
    val state: ObservableFlag = ObservableFlag(false)

    init {
        binding.setParentView(this)
        binding.searchView.setOnQueryTextListener(this)
        filterButton.visibility = View.VISIBLE
        // Hides the overlay before notifying, even when no listener is set.
        filterButton.setOnClickListener {
            binding.overlayLayout.visibility = View.INVISIBLE
            listener?.onFilterClicked()
        }
        val poiList = binding.poiList
        poiList.isNestedScrollingEnabled = false
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        poiList.layoutManager = LinearLayoutManager(context, 1, false)
        poiList.adapter = poiAdapter
    }

    override fun getHeaderView(): View = binding.headerLayout

    override fun getPanelView(): View = binding.panelLayout

    override fun getListView(): View = binding.poiList

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.searchView.clearFocus()
    }

    fun setPOIs(pois: List<PointOfInterest>?) {
        val adapter = poiAdapter
        // A null list clears the items; notifyChanged redraws the whole list.
        adapter.items = pois ?: emptyList()
        adapter.dataObservable.notifyChanged()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Assumes the context is an Activity, or the cast throws. Returning true marks the submit
        // as handled.
        KeyboardUtils.hideActivityKeyboard(context as Activity)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        listener?.onSearchTextChanged(newText)
        return true
    }

    override fun onPoiClicked(poi: PointOfInterest) {
        listener?.onPoiSelected(poi)
    }

    fun setFilterVisibility(visible: Boolean) {
        filterButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
