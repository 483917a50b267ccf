/*
 * Draws a drawable-resource divider as a RecyclerView item decoration. The drawable is inset
 * horizontally by a dimension resource on both sides. onDraw visits each attached child and draws
 * only for view holders whose dividerColor is set. The divider sits at the child's visual bottom
 * and takes its height from the drawable's intrinsic height.
 */
package core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.sk.R

// Draws a divider tinted with the item's divider color below every item that has one.
class ColoredDividerDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val context = context

    /**
     * The !! makes construction throw NullPointerException when context is null, even though the
     * inset line below handles null.
     */
    private var dividerDrawable: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.divider)
    private val horizontalInset = context?.resources?.getDimensionPixelSize(R.dimen.spacer_24) ?: 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        if (childCount == 0) {
            return
        }

        val width = parent.width
        val right = width - parent.paddingRight
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            // Every attached child's holder must be an ItemViewHolder, or this cast throws
            // ClassCastException.
            val item = parent.getChildViewHolder(view) as ItemViewHolder
            item.dividerColor?.also { color ->
                val params = view.layoutParams as RecyclerView.LayoutParams
                // translationY is included so that the divider follows items while they are
                // animated. For example, bottom 300, translationY 0 and bottomMargin 8 give top
                // 308.
                var top = view.bottom + view.translationY.toInt() + params.bottomMargin
                if (item is PaddedItemViewHolder) {
                    // For padded items the divider moves up into the bottom padding: with
                    // paddingBottom 16 the top of 308 becomes 292.
                    top -= view.paddingBottom
                }
                dividerDrawable?.apply {
                    // Color.parseColor throws IllegalArgumentException when dividerColor is not a
                    // parseable color string.
                    DrawableCompat.setTint(DrawableCompat.wrap(this), Color.parseColor(color))
                    setBounds(horizontalInset, top, right - horizontalInset, top + intrinsicHeight)
                    draw(canvas)
                }
            }
        }
    }
}
