/*
 * Manages a list whose selectable entries are toggled by clicks. handleClick either opens an
 * entry's click target or calls selectItem, which applies the single-choice or maximum-count rule
 * and then notifies SelectionNotifier and the listener. Selection state lives in the entries'
 * selected flags in listData, and counts are recomputed from those flags on each call.
 */
package app

import android.view.ViewGroup

open class SelectableItemAdapter(
    @JvmField protected val fragment: ItemListFragment,
    config: ItemListConfig?,
    position: Int,
    data: ItemListData?,
    enabled: Boolean,
    private val singleChoice: Boolean,
    private val maxCount: Int?,
    private val minCount: Int?
) : ItemAdapter(fragment, config, position, data, null, null, null, enabled) {

    /**
     * onSelectionChanged receives true once the minimum count is met, and onSelectionBlocked fires
     * when an unselected entry is tapped at the maximum.
     */
    interface SelectionListener {
        fun onItemSelected(key: String, activity: Int)
        fun onSelectionChanged(selectActivity: Boolean)
        fun onSelectionBlocked()
    }

    @JvmField
    var selectionListener: SelectionListener? = null

    @JvmField
    var selectedIndices: List<Int> = ArrayList()

    final override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        createViewHolderInternal(parent, viewType) as androidx.recyclerview.widget.RecyclerView.ViewHolder

    final override fun createViewHolderInternal(
        parent: android.view.ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> =
        when (viewType) {
            2 -> SelectableItemViewHolder.create(
                fragment.requireContext(), this, parent
            )
            0 -> ItemViewHolder.create(
                fragment.context, parent, this
            )
            else -> super.createViewHolderInternal(parent, viewType)
        }

    // Items of type "LESelectable" use view type 2
    final override fun getItemViewType(activity: Int): Int {
        // Positions past the end of items fall back to the parent's view type instead of indexing
        // out of range.
        if (items.size > activity) {
            return when (items[activity].typeName()) {
                "LESelectable" -> 2
                else -> super.getItemViewType(activity)
            }
        }
        return super.getItemViewType(activity)
    }

    fun selectItem(activity: Int) {
        if (activity == -1) return
        val data = listData?.entries
        val activity2 = items[activity]
        if (activity2 is SelectableItem) {
            val selectable = activity2
            val selectedCount = data?.count { it is SelectableItem && it.selected } ?: 0
            // Single choice clears every selectable entry in listData and then selects the tapped
            // one, so tapping an already selected entry keeps it selected.
            if (singleChoice) {
                data?.filterIsInstance<SelectableItem>()
                    ?.forEach { it.selected = false }
                selectable.selected = singleChoice || !selectable.selected
            } else if (!selectable.selected && (maxCount == null || selectedCount < maxCount)) {
                selectable.selected = singleChoice || !selectable.selected
            } else if (!selectable.selected) {
                selectionListener?.onSelectionBlocked()
            } else {
                selectable.selected = singleChoice || !selectable.selected
            }
            // These notifications run even when the selection was blocked.
            SelectionNotifier.notifyChanged()
            notifySelectionState()
            val models = listData?.entries
                ?.filterIsInstance<SelectableItem>()
                ?.filter { it.selected }
            val selectActivity = models?.count() ?: 0
            // Entries without a key send no onItemSelected call.
            activity2.key?.let {
                selectionListener?.onItemSelected(it, selectActivity)
            }
        }
    }

    fun notifySelectionState() {
        val activity = listData
        val activity2 = activity?.entries
            ?.filterIsInstance<SelectableItem>()?.filter { it.selected }?.count() ?: 0
        // With minCount 2 and one selected entry, this passes false, and a null minCount always
        // passes true.
        selectionListener?.onSelectionChanged(
            minCount == null || activity2 >= minCount
        )
    }

    fun handleClick(activity: Int) {
        val model = items[activity] as? SelectableItem ?: return
        // A click target takes precedence, so such entries open a template instead of toggling
        // selection.
        val target = model.clickTarget
        if (target != null) {
            fragment.openTemplate(target)
        } else {
            selectItem(activity)
        }
    }

    fun dispatchItem(activity: Int) {
        val model = items[activity] as? SelectableItem ?: return
        // This only opens the secondary target and never changes the selection.
        model.secondaryTarget?.let { fragment.openTemplate(it) }
    }
}
