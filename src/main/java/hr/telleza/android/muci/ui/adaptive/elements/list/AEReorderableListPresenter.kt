package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import java.util.Collections
import o.AEContainer
import o.DraggableViewHolder
import o.ElementDecoration
import o.GestureDetectorCompat
import o.ItemTouchHelper
import o.ListItemsState
import o.ListPresenterCallbacks
import o.ReorderableListAdapter
import o.ReorderableListBinding
import o.ReorderableListElement
import o.ViewBindingInflater

class AEReorderableListPresenter (
    container: AEContainer,
    element: ReorderableListElement,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<ReorderableListElement>(container, element, parent), ListPresenterCallbacks {

    private lateinit var adapter: ReorderableListAdapter
    @JvmField
    val binding: ReorderableListBinding = ViewBindingInflater.inflate(
        LayoutInflater.from(container.context), 2131558513, parent, false
    ) as ReorderableListBinding

    override fun getView(): ViewDataBinding = binding

    private val dragEnabled = true

    override fun isDragEnabled(): Boolean {
        return dragEnabled
    }

    /**
     * Read after onInitialize, since adapter is lateinit. It follows the current drag order, with
     * element.label as separator and null values as empty text: values "A", null, "C" with label
     * ", " give "A, , C".
     */
    override val summary: String
        get() = adapter.items.joinToString(element.label) { it.value ?: "" }

    override fun onInitialize() {
        super.onInitialize()
        val state = ListItemsState(element.items, false, null, null)
        adapter = ReorderableListAdapter(container, element.descriptor, 1, state, null, null, null, false, true)
        val layoutManager = LinearLayoutManager(container.context)
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(ElementDecoration(container.context))
            adapter = this@AEReorderableListPresenter.adapter
            // Attach the drag helper: release it from any previous list, then hook it into this one
            val previousRecyclerView = itemTouchHelper.mRecyclerView
            // Re-attaching to the same RecyclerView is skipped, so listeners and decorations are
            // never added twice.
            if (previousRecyclerView !== this) {
                if (previousRecyclerView != null) {
                    // Detaching from the previous list removes its decoration, touch listener and
                    // attach-state listener, and drops gesture state, so the old list stops
                    // reacting to drags.
                    itemTouchHelper.mRecyclerView.removeItemDecoration(itemTouchHelper)
                    val oldRecyclerView = itemTouchHelper.mRecyclerView
                    val oldTouchListener = itemTouchHelper.mOnItemTouchListener
                    oldRecyclerView.mOnItemTouchListeners.remove(oldTouchListener)
                    if (oldRecyclerView.mInterceptingOnItemTouchListener === oldTouchListener) {
                        oldRecyclerView.mInterceptingOnItemTouchListener = null
                    }
                    itemTouchHelper.mRecyclerView.mOnChildAttachStateListeners?.remove(itemTouchHelper)
                    for (i in itemTouchHelper.mRecoverAnimations.size - 1 downTo 0) {
                        val recoverAnimation = itemTouchHelper.mRecoverAnimations[0]
                        itemTouchHelper.mCallback.clearView(itemTouchHelper.mRecyclerView, recoverAnimation.mViewHolder)
                    }
                    itemTouchHelper.mRecoverAnimations.clear()
                    itemTouchHelper.mOverdrawChild = null
                    itemTouchHelper.mOverdrawChildPosition = -1
                    val velocityTracker = itemTouchHelper.mVelocityTracker
                    if (velocityTracker != null) {
                        velocityTracker.recycle()
                        itemTouchHelper.mVelocityTracker = null
                    }
                    val gestureListener = itemTouchHelper.mItemTouchHelperGestureListener
                    if (gestureListener != null) {
                        gestureListener.mShouldReactToLongPress = false
                        itemTouchHelper.mItemTouchHelperGestureListener = null
                    }
                    if (itemTouchHelper.mGestureDetector != null) {
                        itemTouchHelper.mGestureDetector = null
                    }
                }
                // Slop and velocity limits are read from this list's context so that drag
                // thresholds match its display.
                itemTouchHelper.mRecyclerView = this
                val resources = this.resources
                itemTouchHelper.mSwipeEscapeVelocity = resources.getDimension(2131165359)
                itemTouchHelper.mMaxSwipeVelocity = resources.getDimension(2131165358)
                itemTouchHelper.mSlop = ViewConfiguration.get(itemTouchHelper.mRecyclerView.context).scaledTouchSlop
                itemTouchHelper.mRecyclerView.addItemDecoration(itemTouchHelper)
                itemTouchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchHelper.mOnItemTouchListener)
                val attachedRecyclerView = itemTouchHelper.mRecyclerView
                // The attach-state listener list is created on first use.
                if (attachedRecyclerView.mOnChildAttachStateListeners == null) {
                    attachedRecyclerView.mOnChildAttachStateListeners = ArrayList()
                }
                attachedRecyclerView.mOnChildAttachStateListeners.add(itemTouchHelper)
                itemTouchHelper.mItemTouchHelperGestureListener = itemTouchHelper.ItemTouchHelperGestureListener()
                itemTouchHelper.mGestureDetector = GestureDetectorCompat(
                    itemTouchHelper.mRecyclerView.context,
                    itemTouchHelper.mItemTouchHelperGestureListener
                )
            }
        }
        // With null events, nothing is subscribed on the MAIN channel.
        element.events?.forEach { event ->
            container.eventBus().channel("MAIN").subscribe(container, this, event)
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Runs on every attach, not only once at initialize.
        container.eventBus().channel("SCREEN_LIFECYCLE").subscribe(container, this, "SCREEN_SHOWN")
    }

    override fun onEvent(event: String, data: String?) {
    }

    override fun onEventResult(event: String, result: String?) {
    }

    /**
     * Always reports itself as subscribed.
     */
    override fun isSubscribed(): Boolean {
        return true
    }

    override fun onUnsubscribed(event: String?) {
    }

    /**
     * Built when the presenter is constructed, before onInitialize hands it to the
     * ItemTouchHelper. Reordering only changes adapter.items, never element.items.
     */
    private val touchCallback = object : ItemTouchHelper.SimpleCallback() {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.mOwnerRecyclerView?.getAdapterPositionInRecyclerView(viewHolder) ?: -1
            val toPosition = target.mOwnerRecyclerView?.getAdapterPositionInRecyclerView(target) ?: -1
            // Swapping matches a move only when the two positions are adjacent, as each drag step
            // past one neighbour is. A holder with no owning RecyclerView yields -1 here.
            Collections.swap(adapter.items, fromPosition, toPosition)
            // Sent after the swap so the row animates into its new slot from data already in that
            // order.
            adapter.mObservable.notifyItemMoved(fromPosition, toPosition)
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
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
            // Swiping is ignored
        }
    }

}
