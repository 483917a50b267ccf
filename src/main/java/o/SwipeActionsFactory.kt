package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The row of an entry with swipe actions ("LESwipeActions"): its text, or, when it has none, its
 * text elements one a line.
 */
object SwipeActionsFactory {

    fun inflate(context: Context?, parent: ViewGroup, dataSource: ElementFragment, state: ItemState): EntryViewHolder<SerbiaAccountParserTemplate> =
        object : EntryViewHolder<SerbiaAccountParserTemplate>(
            context, LayoutInflater.from(context).inflate(R.layout.element_le_swipe_actions, parent, false), dataSource
        ) {
            override fun bind(entry: SerbiaAccountParserTemplate?, position: Int) {
                super.bind(entry, position)
                val row = entry as? SwipeActionsEntry
                (itemView as TextView).text = row?.text ?: listOf(row?.first, row?.second, row?.third, row?.fourth)
                    .mapNotNull { (it as? SpannedTextElement)?.spannedText ?: it?.text }.joinToString("\n")
            }
        }
}
