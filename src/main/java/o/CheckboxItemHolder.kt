/*
 * Binds a checkbox-style row and forwards its clicks to a RowListener. For a CheckboxLineItem,
 * bind shows the start or end checkbox according to side, sets its checked state and drawable, and
 * reports a checked row's selection to the listener. Any other item gets a plain unchecked start
 * checkbox. Image, text gravity and visibility come from the item afterwards.
 */
package o

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

class CheckboxItemHolder(context: Context, protected val binding: CheckboxBinding, private val listener: RowListener) : ItemHolder(context, binding, null) {
    override fun rootBinding(): ViewDataBinding = binding

    override fun bind(item: ListItem?, position: Int) {
        // A non-null item of another type throws ClassCastException here; null passes and skips
        // the item-dependent block below.
        item as CheckboxItem?
        super.bind(item, position)

        (item as? CheckboxLineItem)?.let {
            // side -1 puts the checkbox at the start, any other value at the end
            val checkbox = if (it.side == -1) binding.checkboxStart else binding.checkboxEnd
            checkbox.visibility = View.VISIBLE
            (if (it.side == -1) binding.checkboxEnd else binding.checkboxStart).visibility = View.GONE
            
            // Only checked rows write listener.selected and unchecked rows never clear it, so the
            // last checked row bound wins.
            if (it.checked) {
                listener.selected = it.selection
                checkbox.isChecked = true
            } else {
                checkbox.isChecked = false
            }
            
            // style 1 is the square selector
            checkbox.setButtonDrawable(
                    if (it.style == 1)
                        R.drawable.ic_radio_selector_square
                    else
                        R.drawable.ic_radio_selector
            )
        } ?: run {
            // Every property is reset because a recycled view may still show the previous row's
            // end checkbox, checked state or square drawable.
            binding.checkboxStart.visibility = View.VISIBLE
            binding.checkboxEnd.visibility = View.GONE
            binding.checkboxStart.isChecked = false
            binding.checkboxStart.setButtonDrawable(R.drawable.ic_radio_selector)
        }

        if (item != null) {
            item.ratingImage?.let {
                ImageBinder.bindImage(binding.image, it, error = null, onSuccess = null, fade = false)
                binding.image.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.image.visibility = View.GONE
            }

            // Codes 0 to 3 map to center, end, top and bottom; any other code, such as 7, falls to
            // start.
            binding.text.gravity = when (item.gravityCode) {
                0 -> Gravity.CENTER
                1 -> Gravity.END
                2 -> Gravity.TOP
                3 -> Gravity.BOTTOM
                else -> Gravity.START
            }
            binding.text.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
            // Hidden only when the title is blank and the subtitle has text; a blank title with a
            // null subtitle stays visible.
            binding.ratingView.visibility =
                if (item.title.text.isBlank() && !item.subtitle?.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    fun onPrimaryClick() {
        LayoutHelper.attach(host(), holderType)
        // The position is read at click time rather than in bind, so it follows moves made after
        // binding.
        listener.onPrimaryAction(absoluteAdapterPosition)
    }

    fun onSecondaryClick() {
        LayoutHelper.attach(host(), holderType)
        listener.onSecondaryAction(absoluteAdapterPosition)
    }

    fun onTertiaryClick() {
        LayoutHelper.attach(host(), holderType)
        listener.onTertiaryAction(absoluteAdapterPosition)
    }

    companion object {
        fun create(context: Context, listener: RowListener, parent: ViewGroup): CheckboxItemHolder = CheckboxItemHolder(
                context,
                CheckboxBinding.inflate(LayoutInflater.from(context), parent),
                listener
        )
    }
}
