@file:JvmName("DrawableBitmaps")

package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Creates a [Bitmap] from a [Drawable]
 * @param width The desired width of the [Bitmap], by default [Drawable.getIntrinsicWidth].
 * @param height The desired height of the [Bitmap], by default [Drawable.getIntrinsicHeight].
 *
 * @return [Bitmap] of the [Drawable]
 *
 * @throws IllegalArgumentException if the [Drawable] is a [BitmapDrawable] without a bitmap
 */
fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight
): Bitmap {
    if (this is BitmapDrawable) {
        // A matching size returns the drawable's own bitmap, not a copy. Other sizes get a
        // filtered scaled copy.
        return if (bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        } else if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    } else {
        // Copied into ints because getBounds returns the drawable's live Rect, which setBounds
        // overwrites.
        val oldBounds = bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom

        // Throws if width or height is zero or less. Drawables without an intrinsic size report
        // -1.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        setBounds(0, 0, width, height)
        draw(Canvas(bitmap))
        // Restored so drawing into the bitmap leaves the drawable's own layout bounds unchanged.
        setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap
    }
}
