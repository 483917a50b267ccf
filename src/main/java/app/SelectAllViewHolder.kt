/*
 * Renders a select-all row and toggles selection of the host's activity items when tapped. bind
 * picks the label text from the current selection, and the click handler selects every
 * ActivityItem unless all already are, in which case it clears them. Both read state through
 * noPendingActivity, which rescans the host's content on each call.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class SelectAllViewHolder(context: Context?, protected val binding: SelectAllItemBinding, private val execution: SelectionHost?) : BindingViewHolder<SelectAllItem>(context, binding, null) {
    companion object {
        fun create(context: Context?, parent: ViewGroup, execution: SelectionHost?): SelectAllViewHolder {
            val binding: SelectAllItemBinding = SelectAllItemBinding.inflate(LayoutInflater.from(context), parent)
            return SelectAllViewHolder(context, binding, execution)
        }

        fun isNoPending(vh: SelectAllViewHolder): Boolean = vh.noPendingActivity()

        fun updateWrites(vh: SelectAllViewHolder, paused: Boolean) {
            ClickEvents.dispatch(vh.eventSource(), vh.eventTarget)
            // The click event is dispatched even without a host; only the selection change is
            // skipped.
            val execution = vh.execution ?: return
            // When paused is true (everything selected) a tap deselects all; otherwise it selects
            // all.
            execution.content?.items?.forEach { h -> (h as? ActivityItem)?.selected = !paused }
            execution.selectionListener.onSelectionChanged()
            execution.refresh()
        }
    }

    override fun dataBinding(): ViewDataBinding = binding as ViewDataBinding

    override fun bind(model: SelectAllItem?, position: Int) {
        super.bind(model, position)
        val tv = binding.label
        // The all-selected text is shown only while no activity entry is left unselected
        tv.bindText(if (currentItem?.allSelectedText != null && noPendingActivity()) currentItem?.allSelectedText else currentItem?.text)

        if (model?.allSelectedText != null) {
            val ll = binding.label
            ll.setOnDebouncedClickListener(1001L) { updateWrites(this, isNoPending(this)) }
        }
    }

    private fun noPendingActivity(): Boolean {
        // A null host or content, or an empty list, counts as nothing pending and returns true.
        return execution?.content?.items
            ?.firstOrNull { h -> (h as? ActivityItem)?.let { !it.selected } == true } == null
    }
}
