/*
 * Creates the view holder for BinaryItem rows: create inflates a data-binding layout into
 * BinaryItemBinding, and the constructor hands that binding, the context and the listener on to
 * ViewBindingHolder.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ItemListener

class BinaryHolder(
    context: Context?,
    protected val binding: BinaryItemBinding,
    val item: ItemListener
) : ViewBindingHolder<BinaryItem>(context, binding, item) {
    override fun viewBinding() = binding

    companion object {
        fun create(context: Context?, item: ItemListener, parent: ViewGroup): BinaryHolder {
            // Inflated with attachToParent false, so the parent only supplies layout params here.
            val binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558547, parent, false) as BinaryItemBinding
            return BinaryHolder(context, binding, item)
        }
    }
}
