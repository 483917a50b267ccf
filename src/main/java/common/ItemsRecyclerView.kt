/*
 * Scrolling list that builds and owns its own ItemListAdapter and lays items out horizontally or
 * vertically as DeviceConfig.useHorizontalLayout() decides. Callers set a listener, then push a
 * whole list through setItems, which replaces the adapter's items and calls
 * changeNotifier.notifyChanged().
 */
package common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemsRecyclerView : RecyclerView {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // orientation: 0 = horizontal, 1 = vertical
        layoutManager = LinearLayoutManager(context, if (DeviceConfig.useHorizontalLayout()) 0 else 1, false)
        itemAdapter = ItemListAdapter(context)
        adapter = itemAdapter
        // The over-scroll effect is turned off only in the vertical layout.
        if (!DeviceConfig.useHorizontalLayout()) {
            overScrollMode = OVER_SCROLL_NEVER
        }

    }


    /**
     * The other two constructors delegate to the three-argument one, which assigns this, so it is
     * set before setListener or setItems can run.
     */
    lateinit var itemAdapter: ItemListAdapter

    fun setListener(listener: ItemListAdapter.ItemListener) {
        itemAdapter.listener = listener
    }

    fun setItems(items: List<ListEntry>) {
        itemAdapter.apply {
            this.items = items
            changeNotifier.notifyChanged()
        }

    }
}
