/*
 * Binds a ColorChipGroup into a list row. It sizes a leading spacer by whether the group has an
 * icon or an image, reuses the row's existing image views as chips, and tints the label from the
 * group's colors. A chip click goes to the ChipSelectionListener and then closes the row's
 * expandable layout, which is registered with the ExpandStateHelper under the row's adapter
 * position. inflate builds the binding, and bind runs on every reuse, so bind first resets what
 * the previous item left behind.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.SwipeGroup as ExpandStateHelper

class ColorChipHolder(
    context: Context?,
    protected val binding: ColorChipBinding,
    @JvmField val listener: ChipSelectionListener,
    private val selector: ExpandStateHelper
) : BaseBindingViewHolder(context, binding, null) {

    companion object {
        fun inflate(context: Context?, parent: ViewGroup, listener: ChipSelectionListener, selector: ExpandStateHelper): ColorChipHolder {
            // attachToParent is false so the list can attach the row itself; the cast needs the
            // layout's generated binding to be a ColorChipBinding.
            val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_color_chip, parent, false) as ColorChipBinding
            return ColorChipHolder(context, binding, listener, selector)
        }
    }

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun bind(data: BaseModel?, position: Int) {
        val chipGroup: ColorChipGroup? = data as ColorChipGroup?
        super.bind(chipGroup, position)

        // Width of the leading space next to the chips
        val context = itemContext()
        // The icon is checked before the image, so a group with both gets 40dp. At a density of
        // 2.0 that is 80px, or 96px for an image alone. Without a context the width falls back to
        // 0.
        val chipWidth: Int? = if (context == null) {
            null
        } else {
            if (chipGroup?.leadingIcon != null ) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, context.resources.displayMetrics).toInt()
            } else if (chipGroup?.leadingImage != null) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, context.resources.displayMetrics).toInt()
            } else {
                0
            }
        }
        val layoutParams: ViewGroup.LayoutParams = binding.leadingSpace.layoutParams
        layoutParams.width = chipWidth ?: 0

        // Init the chips
        when {
            // Every child is hidden first, so chips from a longer group bound earlier do not stay
            // visible after reuse.
            binding.chipContainer.childCount > 0 -> {
                val views = (0 until binding.chipContainer.childCount).map { binding.chipContainer.getChildAt(it) }
                for (child in views) {
                    // Hide every chip view, the used ones are shown again below
                    child.visibility = View.GONE
                }
            }
        }

        chipGroup?.chips?.let { chips ->
            chips.forEachIndexed { i, viewMedia ->
                val media = viewMedia as ChipItem
                // Chips are matched to children by index, so the container needs at least as many
                // ImageView children as the group has chips. A missing child or a non-ImageView
                // child fails here.
                val child1: View = binding.chipContainer.getChildAt(i)
                val view = child1 as ImageView

                view.visibility = View.VISIBLE
                media.let {
                    // Set the background color of the image view if a background color is specified
                    if (it.backgroundColor != null) {
                        // parseColor throws IllegalArgumentException for a string it cannot read.
                        // When no color is given, the background set by an earlier bind stays.
                        view.setBackgroundColor(Color.parseColor(it.backgroundColor))
                    }
                    view.bindImage(it.imageUrl, null, null, false)
                    view.setOnClickListener {
                        // The listener hears about the chip before the expandable layout is
                        // closed.
                        listener.onChipSelected(media)
                        binding.expandableLayout.setIsOpen(false, true)
                    }
                }
            }
            // This registration happens only when the group has a chip list.
            selector.attach(
                binding.expandableLayout,
                absoluteAdapterPosition
            )
        }

        (boundItem as ColorChipGroup?)?.textColor?.let {
            binding.label.setTextColor(Color.parseColor(it))
        }
        (boundItem as ColorChipGroup?)?.backgroundColor?.let {
            (binding.label.background as? GradientDrawable)?.setColor(Color.parseColor(it))
        }
    }

}
