/*
 * Draws a navigation icon with an optional text label to its right, sizing itself to fit both.
 * update measures the icon and the label into width and height, which the intrinsic-size getters
 * report. It then places the icon through onBoundsChange and asks for a redraw. draw paints the
 * icon, then the label, vertically centred in the current bounds.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import common.IconDrawable
import model.BaseAction
import kotlin.math.ceil
import kotlin.math.max

/**
 * The navigation button's icon for a start action of an app.ActionToolbar: the action's icon, and
 * its label drawn after the icon when [showLabel] is set. Call [update] after changing what is shown.
 */
class NavigationIconDrawable(
    context: Context,
    drawable: Drawable?,
    private val label: String? = null
) : IconDrawable(context, drawable) {

    /** The action the navigation button runs. */
    var action: BaseAction? = null

    /**
     * Read by both update and draw, so changing it without calling update leaves the size measured
     * for the old setting.
     */
    var showLabel = false

    /**
     * The label is 14sp, scaled by the display metrics, in the theme's textColorPrimary, or black
     * if that attribute is missing. The typed array is recycled after the read, and setTintColor
     * can replace the colour later.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        color = attrs.getColor(0, Color.BLACK)
        attrs.recycle()
    }

    /**
     * The 8dp space between icon and label is truncated to whole pixels.
     */
    private val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()

    private var width = 0
    private var height = 0

    /**
     * Runs after the property initializers above, so update already finds textPaint and gap set,
     * and the intrinsic size is valid before the first layout.
     */
    init {
        contentDescription = label?.let { lazyOf(it) }
        update()
    }

    /**
     * Icon and label get the same colour.
     */
    fun setTintColor(color: Int) {
        icon?.setTint(color)
        textPaint.color = color
        invalidateSelf()
    }

    /** Measures the icon and the label (when shown) again. */
    fun update() {
        // Drawable reports -1 for no intrinsic size, so negative sizes are clamped to 0 here.
        val iconWidth = max(icon?.intrinsicWidth ?: 0, 0)
        val iconHeight = max(icon?.intrinsicHeight ?: 0, 0)
        val textWidth = if (showLabel && label != null) ceil(textPaint.measureText(label)).toInt() else 0
        val textHeight = if (textWidth > 0) ceil(textPaint.fontMetrics.let { it.descent - it.ascent }).toInt() else 0
        // For example, a 24px icon with a label measuring 50.3px gives 24 + 8 + 51 = 83. The gap
        // is added only when both the icon and the text have width.
        width = iconWidth + (if (iconWidth > 0 && textWidth > 0) gap else 0) + textWidth
        height = max(iconHeight, textHeight)
        // Places the icon again within the current bounds for the new size.
        onBoundsChange(bounds)
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun onBoundsChange(bounds: Rect) {
        val icon = icon ?: return
        // The icon is left-aligned and vertically centred: with bounds 0..48 and a 24px icon, its
        // top is 24 - 12 = 12.
        val top = bounds.centerY() - max(icon.intrinsicHeight, 0) / 2
        icon.setBounds(bounds.left, top, bounds.left + max(icon.intrinsicWidth, 0), top + max(icon.intrinsicHeight, 0))
    }

    override fun draw(canvas: Canvas) {
        icon?.draw(canvas)
        if (showLabel && label != null) {
            val iconWidth = max(icon?.intrinsicWidth ?: 0, 0)
            // Starts the label where update's width assumed it, with the gap only after an icon
            // that has width.
            val x = bounds.left + iconWidth + (if (iconWidth > 0) gap else 0)
            // ascent is negative, so subtracting half of ascent + descent centres the glyphs: with
            // ascent -13 and descent 3, the baseline is centerY + 5.
            val baseline = bounds.centerY() - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2
            canvas.drawText(label, x.toFloat(), baseline, textPaint)
        }
    }
}
