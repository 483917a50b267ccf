/*
 * Builds a square, themed icon button for an action item. Clicks go to the listener through the
 * static notifyClicked, and the item's icon, if it has one, is loaded asynchronously into the
 * button.
 */
package app

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Button showing the icon of an action item; a click notifies the given listener about the item.
 */
open class ActionIconButton(
    context: Context,
    holder: ActionItemHolder,
    listener: ActionItemClickListener,
) :
    IconButtonView(context) {
    companion object {
        @JvmStatic
        fun notifyClicked(listener: ActionItemClickListener, holder: ActionItemHolder) {
            listener.onItemClicked(holder.item)
        }
    }

    init {
        val minTouchTarget = resources.getDimensionPixelSize(2131165892)
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarItemBackground))
        val background = ta.getDrawable(0)
        // The drawable is read before the typed array is recycled, since the array must not be
        // used after recycle.
        ta.recycle()
        this.background = background
        // Both width and height take the same dimension, so the button is square.
        layoutParams = ViewGroup.LayoutParams(minTouchTarget, minTouchTarget)
        scaleType = ImageView.ScaleType.CENTER
        setOnClickListener { notifyClicked(listener, holder) }
        // With no icon, the button shows no image and gets no content description.
        holder.item.icon?.let { iconInfo ->
            ImageLoaderProvider.ensureInitialized()
            ImageLoaderProvider.lazyLoader().value.imageLoader().load(iconInfo, context).enqueue(null) { image ->
                setImageDrawable(image.drawable)
                // The description is applied only once the image has loaded, and only when it is
                // non-null.
                iconInfo.description?.let { setContentDescription(it) }
            }
        }
    }
}
