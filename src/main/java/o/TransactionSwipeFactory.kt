package o

import android.content.Context
import android.view.ViewGroup

/**
 * The row of a transaction with swipe actions ("LETransactionSwipe", a TransactionEntry): shown as
 * a transaction row.
 */
object TransactionSwipeFactory {

    fun create(context: Context, host: ElementFragment, parent: ViewGroup, state: ItemState): EntryViewHolder<SerbiaAccountParserTemplate> =
        TransactionFactory.create(context, host, parent)
}
