package o

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list of entries (o.EntryAdapter): bind() shows the entry at a position in the row's
 * view (a binding's root, or a plain view).
 */
abstract class EntryViewHolder<ENTRY : SerbiaAccountParserTemplate>(
    protected val context: Context?,
    view: View,
    protected val host: ElementFragment?
) : RecyclerView.ViewHolder(view) {

    constructor(context: Context?, binding: ViewDataBinding, host: ElementFragment?) : this(context, binding.root, host)

    /** The list the row is shown in; the adapter sets it before each bind. */
    var owner: EntrySource? = null

    /** The entry the row shows, null until bound. */
    var entry: ENTRY? = null
        private set

    /** The row's binding; null for a row made of plain views. */
    open fun getViewBinding(): ViewDataBinding? = null

    open fun bind(entry: ENTRY?, position: Int) {
        this.entry = entry
    }
}
