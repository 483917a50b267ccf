package common

import android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import o.ElementFragment
import o.EntryAdapter
import o.EntryViewHolder
import o.MacedoniaReferenceParserResult1 as PageInfo
import o.SerbiaAccountParserTemplate as Entry
import o.SerbiaAccountParserTemplateResult as PageData

/**
 * The adapter of a radio list (muci list/AERadioListPresenter): its choices (common.SelectableItem,
 * common.TextItem) are shown as checkable rows, other entries as in any list. A tap on a choice
 * selects it: in a single-choice list it replaces the selection, in a multi-choice list it toggles,
 * never beyond [maxSelection] selected nor below [minSelection].
 */
open class MultiSelectAdapter(
    private val host: ElementFragment,
    pageInfo: PageInfo?,
    pageSize: Int,
    pageData: PageData?,
    ignoreAccents: Boolean,
    private val multiSelect: Boolean,
    private val minSelection: Int?,
    private val maxSelection: Int?
) : EntryAdapter(host, pageInfo, pageSize, pageData, null, null, null, ignoreAccents) {

    interface Listener {
        fun onCheckedChanged(checked: Boolean)

        fun onSelectionChanged()
    }

    var selectionListener: EntryAdapter.SelectionListener? = null

    var choiceListener: Listener? = null

    /** Positions of the selected choices, in the order they were selected. */
    var selectedPositions: MutableList<Int> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        val entry = entries.getOrNull(position)
        return if (entry is SelectableItem || entry is TextItem) CHOICE else super.getItemViewType(position)
    }

    override fun createViewHolderInternal(parent: ViewGroup, viewType: Int): EntryViewHolder<Entry> {
        if (viewType != CHOICE) {
            return super.createViewHolderInternal(parent, viewType)
        }
        val layout = if (multiSelect) R.layout.simple_list_item_multiple_choice else R.layout.simple_list_item_single_choice
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : EntryViewHolder<Entry>(parent.context, view, host) {
            override fun bind(entry: Entry?, position: Int) {
                super.bind(entry, position)
                (itemView as CheckedTextView).apply {
                    text = entry?.value
                    isChecked = position in selectedPositions
                }
                itemView.setOnClickListener { select(bindingAdapterPosition) }
            }
        }
    }

    /** Selects (or, in a multi-choice list, toggles) the choice at [position] and tells the listeners. */
    fun select(position: Int) {
        val entry = entries.getOrNull(position) ?: return
        val checked = if (position in selectedPositions) {
            if (!multiSelect || selectedPositions.size <= (minSelection ?: 0)) return
            selectedPositions.remove(position)
            false
        } else {
            if (multiSelect) {
                if (maxSelection != null && selectedPositions.size >= maxSelection) return
            } else {
                selectedPositions.forEach { (entries.getOrNull(it) as? SelectableItem)?.selected = false }
                selectedPositions.clear()
            }
            selectedPositions.add(position)
            true
        }
        (entry as? SelectableItem)?.selected = checked
        notifyDataSetChanged()
        entry.value?.let { selectionListener?.onItemSelected(it, position) }
        choiceListener?.onCheckedChanged(checked)
        choiceListener?.onSelectionChanged()
    }

    companion object {
        /** The view type of a choice row. */
        const val CHOICE = 9
    }
}
