package app

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row over a data binding that shows one item of type [T] and hands its actions to [listener]. */
abstract class BindingItem<T>(
    protected val context: Context?,
    binding: ViewDataBinding,
    protected val listener: ItemActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    /** The item the row shows; the adapter sets it before binding. */
    var item: T? = null

    abstract fun dataBinding(): ViewDataBinding
}
