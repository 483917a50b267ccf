package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * The row of a transaction ("LETransaction"): its text, or, when it has none, its text elements' texts
 * one a line. An entry that carries no transaction texts (o.LETransactionSwipe today) shows an empty row.
 */
object TransactionFactory {

    fun create(context: Context?, host: ElementFragment, parent: ViewGroup): EntryViewHolder<SerbiaAccountParserTemplate> =
        object : EntryViewHolder<SerbiaAccountParserTemplate>(
            context, LayoutInflater.from(context).inflate(R.layout.element_le_transaction, parent, false), host
        ) {
            override fun bind(entry: SerbiaAccountParserTemplate?, position: Int) {
                super.bind(entry, position)
                val transaction = entry as? TransactionEntry
                (itemView as TextView).text = transaction?.text ?: listOf(transaction?.first, transaction?.second, transaction?.third)
                    .mapNotNull { (it as? SpannedTextElement)?.spannedText ?: it?.text }.joinToString("\n")
            }
        }
}
