package app

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row over a data binding: bind keeps the row's model and runs the binding's pending work; a click listener, when given, takes the row's clicks. */
abstract class BaseBindingViewHolder(
    private val context: Context?,
    binding: ViewDataBinding,
    private val clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    var boundItem: BaseModel? = null
        private set

    abstract fun dataBinding(): ViewDataBinding

    fun itemContext(): Context? = context

    open fun bind(data: BaseModel?, position: Int) {
        boundItem = data
        clickListener?.let { itemView.setOnClickListener(it) }
        dataBinding().executePendingBindings()
    }
}
