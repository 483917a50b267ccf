package o

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ItemListener

/**
 * A list row holder on a data binding, with the listener of its list (o.BinaryHolder); each row
 * names its own binding in viewBinding().
 */
abstract class ViewBindingHolder<ITEM>(
    protected val context: Context?,
    binding: ViewDataBinding,
    protected val listener: ItemListener
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun viewBinding(): ViewDataBinding
}
