package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import java.util.Collections
import androidx.databinding.DataBindingUtil
import o.DraggableViewHolder
import o.ElementDecoration
import o.ElementFragment
import o.EntryAdapter
import o.ImageReturnProcessor1 as ReorderableListElement
import o.ListPresenterCallbacks
import o.ReorderableListBinding
import o.SerbiaAccountParserTemplateResult as ListItemsState

class AEReorderableListPresenter (
    fragment: ElementFragment,
    element: ReorderableListElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<ReorderableListElement>(fragment, element, parent), ListPresenterCallbacks {

    private lateinit var adapter: EntryAdapter
    @JvmField
    val binding: ReorderableListBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(fragment.context), 2131558513, parent, false
    ) as ReorderableListBinding

    override fun binding(): ViewDataBinding = binding

    private val dragEnabled = true

    override fun isDragEnabled(): Boolean {
        return dragEnabled
    }

    /**
     * Read after onBound, since adapter is lateinit. It follows the current drag order, with
     * valueDelimiter as separator and entries without an id as empty text: ids "A", null, "C" with
     * delimiter ", " give "A, , C".
     */
    override val value: String
        get() = adapter.entries.joinToString(model.valueDelimiter) { it.id ?: "" }

    override fun onBound() {
        super.onBound()
        val state = ListItemsState(model.items, false, null, null)
        adapter = EntryAdapter(fragment, model.parserResult, 1, state, null, null, null, false, true)
        val layoutManager = LinearLayoutManager(container.context)
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(ElementDecoration(container.context))
            adapter = this@AEReorderableListPresenter.adapter
            // Attach the drag helper to this list
            itemTouchHelper.attachToRecyclerView(this)
        }
        // With null events, nothing is subscribed on the MAIN channel.
        model.names?.forEach { event ->
            fragment.getEventBus().getChannel("MAIN").subscribeWithLifecycle(fragment, this, event)
        }
    }

    override fun onBind() {
        super.onBind()
        // Runs on every bind, not only once at onBound.
        fragment.getEventBus().getChannel("SCREEN_LIFECYCLE").subscribeWithLifecycle(fragment, this, "SCREEN_SHOWN")
    }

    override fun onSet(message: String, extra: String?) {
    }

    override fun onError(message: String, extra: String?) {
    }

    /**
     * A list always holds an order, so it always counts as selected.
     */
    override fun isSelected(): Boolean {
        return true
    }

    override fun onUnsubscribed(event: String?) {
    }

    /**
     * Built when the presenter is constructed, before onBound hands it to the
     * ItemTouchHelper. Reordering only changes adapter.entries, never model.items. Rows are dragged
     * up or down; no swipe direction is enabled.
     */
    private val touchCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            // Swapping matches a move only when the two positions are adjacent, as each drag step
            // past one neighbour is. A holder with no owning RecyclerView yields -1 here.
            Collections.swap(adapter.entries, fromPosition, toPosition)
            // Sent after the swap so the row animates into its new slot from data already in that
            // order.
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Paired with clearView, which sets dragging back to false when the gesture ends.
            if (actionState == 2) { // Drag active
                (viewHolder as? DraggableViewHolder)?.setDragging(true)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            (viewHolder as? DraggableViewHolder)?.setDragging(false)
        }

        // Left empty: a swipe removes nothing from the list.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping is ignored
        }
    }

}
