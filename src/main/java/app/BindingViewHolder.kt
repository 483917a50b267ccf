/*
 * RecyclerView holder that records the bound item, its name and its position, then passes itself
 * to the data-binding layout so the layout's expressions can read these fields.
 */
package app

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<LIST_ELEMENT : ListItem> (
    protected val context: Context?,
    protected open val binding: ViewDataBinding,
    private val enabled: HolderConfig?
) : RecyclerView.ViewHolder(binding.root){
    @JvmField
    var item: LIST_ELEMENT? = null
    @JvmField
    var listener:  ItemListener? = null
    @JvmField
    var label: String? = null
    private var position: Int = 0
    open fun bind(item: LIST_ELEMENT?, position: Int) {
        this.position = position
        this.item = item
        this.label = item?.name
        // 11 is the binding variable id that receives this holder
        binding.setVariable(11, this)
        // Applying bindings immediately means the row shows the new item before it is laid out,
        // instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
