package app

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row holder over a data binding: bind keeps the row's element and runs the binding's
 * pending work. The click listener (none for some rows) is the subclass's to use.
 */
abstract class BindingHolder<ELEMENT>(
    context: Context,
    binding: ViewDataBinding,
    clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var element: ELEMENT? = null

    abstract fun binding(): ViewDataBinding

    open fun bind(element: ELEMENT?, position: Int) {
        this.element = element
        binding().executePendingBindings()
    }
}
