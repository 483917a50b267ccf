/*
 * Binds an item's image list into the fixed icon slots of a swipeable row. Each bind first hides
 * every slot, then shows one slot per image with its optional background color and loaded image,
 * and wires a click on it. Clicking an icon notifies the listener and closes the swipe layout.
 * Instances come from create, which inflates the row layout.
 */
package app

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.SwipeGroup as ItemHelper
import app.BindingAdapters as ImageBindingAdapters

class ScheduleResultIconsViewHolder(
    context: Context,
    protected val scheduleBinding: ScheduleBinding,
    val listener: ImageClickListener,
    private val helper: ItemHelper
) : BindingHolder<Element>(context, scheduleBinding, listener) {

    override fun binding(): ViewDataBinding {
        return scheduleBinding
    }

    override fun bind(element: Element?, i: Int) {
        val item = element as UncertainNative?
        super.bind(element, i)
        // Hide all icon slots before showing the ones for this item
        if (scheduleBinding.container.childCount > 0) {
            // Hiding first clears slots left visible by whichever item was bound to this recycled
            // holder before.
            val childCount = scheduleBinding.container.childCount
            for (index in 0 until childCount) {
                scheduleBinding.container.getChildAt(index).visibility = View.GONE
            }
        }
        if (item != null) {
            val list = item.images
            if (list != null) {
                for ((index, image) in list.withIndex()) {
                    // The image index maps straight to the child index, so the container must have
                    // at least as many children as there are images; otherwise getChildAt returns
                    // null and the cast fails.
                    val v = scheduleBinding.container.getChildAt(index) as ImageView
                    v.visibility = View.VISIBLE
                    // Color.parseColor throws IllegalArgumentException on color text it cannot
                    // parse.
                    image.backgroundColor?.let { color -> v.setBackgroundColor(Color.parseColor(color)) }
                    ImageBindingAdapters.bindImage(v, image.imageUrl, null, null, false)
                    v.setOnClickListener { onIconClicked(this, image) }
                }
                // Swipe handling is attached only when the image list is non-null, keyed by the
                // current adapter position.
                helper.attach(scheduleBinding.swipeLayout, absoluteAdapterPosition)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onIconClicked(holder: ScheduleResultIconsViewHolder, image: ImageItem) {
            holder.listener.onItemClick(image)
            holder.scheduleBinding.swipeLayout.setIsOpen(false, true)
        }

        @JvmStatic
        fun create(
            context: Context,
            listener: ImageClickListener,
            parent: ViewGroup,
            helper: ItemHelper
        ): ScheduleResultIconsViewHolder {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_schedule_result_icons,
                parent,
                false
            ) as ScheduleBinding
            return ScheduleResultIconsViewHolder(
                context,
                binding,
                listener,
                helper
            )
        }
    }
}
