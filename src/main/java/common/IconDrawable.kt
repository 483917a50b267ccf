package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * An icon for a toolbar or action bar: draws [drawable] (or the drawable resource [iconRes]) and
 * carries what screen readers say for it ([contentDescription]).
 */
open class IconDrawable(
    val context: Context,
    drawable: Drawable? = null,
    iconRes: Int = 0
) : Drawable() {

    protected val icon: Drawable? =
        (drawable ?: iconRes.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) })?.mutate()

    /** What screen readers say for the icon; null when it has no description. */
    var contentDescription: Lazy<String>? = null

    override fun draw(canvas: Canvas) {
        icon?.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        icon?.bounds = bounds
    }

    override fun getIntrinsicWidth(): Int = icon?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = icon?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        icon?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon?.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
