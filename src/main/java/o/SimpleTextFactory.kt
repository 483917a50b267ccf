package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The row of a plain text ("LESimpleText"): its header's text above its text, [padding] pixels
 * from the row's start and end.
 */
object SimpleTextFactory {

    fun create(context: Context?, host: ElementFragment, parent: ViewGroup, padding: Float): EntryViewHolder<SerbiaAccountParserTemplate> {
        val view = LayoutInflater.from(context).inflate(R.layout.element_le_simple_text, parent, false)
        view.setPaddingRelative(padding.toInt(), view.paddingTop, padding.toInt(), view.paddingBottom)
        return object : EntryViewHolder<SerbiaAccountParserTemplate>(context, view, host) {
            override fun bind(entry: SerbiaAccountParserTemplate?, position: Int) {
                super.bind(entry, position)
                val row = entry as? SimpleTextEntry
                (itemView as TextView).text = listOfNotNull(row?.header?.text, row?.text).joinToString("\n")
            }
        }
    }
}
