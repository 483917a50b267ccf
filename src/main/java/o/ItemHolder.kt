package o

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row holder over a binding: binding an item runs the row binding's pending bindings; subclasses bind the rest. */
abstract class ItemHolder(
    protected val context: Context?,
    binding: ViewDataBinding,
    listener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun rootBinding(): ViewDataBinding

    open fun bind(item: ListItem?, position: Int) {
        rootBinding().executePendingBindings()
    }
}
