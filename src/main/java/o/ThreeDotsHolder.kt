/*
 * Binds a three-dots row, sending details.primary to the listener once per holder and the first of
 * details.actions when the three-dots callback fires.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class ThreeDotsHolder(context: Context?, protected val binding: ThreeDotsBinding, val listener: ItemClickListener) : ItemHolder(context, binding, listener) {

    private var initialized = false

    override fun rootBinding(): ViewDataBinding = binding

    override fun bind(item: ListItem?, position: Int) {
        item as ThreeDotsItem?

        super.bind(item, position)

        // The flag belongs to the holder, so only its first bind sends primary, even if that item
        // was null; later rebinds send nothing.
        if (!initialized) {
            item?.let { item -> item.details.primary?.let { listener.onItemClicked(it) } }
            initialized = true
        }
        // The callback is replaced on each bind so it acts on the current item.
        binding.threeDotsView.setThreeDotsCallback {
            item?.let { item -> item.details.actions?.let { actions -> actions.firstOrNull()?.let { listener.onItemClicked(it) } } }
        }
        binding.threeDotsView.setThreeDotsButtonVisibility(item?.details?.actions?.isNotEmpty() == true)
    }

    companion object {
        fun create(context: Context?, listener: ItemClickListener, parent: ViewGroup): ThreeDotsHolder = ThreeDotsHolder(
                context,
                ThreeDotsBinding.inflate(LayoutInflater.from(context), parent),
                listener
        )
    }
}
