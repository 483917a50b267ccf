/*
 * Turns a linear-gradient model into a rectangular GradientDrawable. loadImage hands it to a
 * callback and createDrawable returns it. Both paths go through buildGradient, so each call builds
 * a new drawable.
 */
package ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.ImageLoader
import app.ImageLoadResult as ImageResult
import o.ColorParser
import o.ImageGradientLinear as LinearGradientModel

class LinearGradientImageLoader : ImageLoader<LinearGradientModel>("ImageGradientLinear") {

    /**
     * Builds synchronously and invokes the callback exactly once before returning.
     */
    override fun loadImage(result: LinearGradientModel, context: Context, function: (ImageResult) -> Unit) {
        function.invoke(ImageResult(buildGradient(result)))
    }

    override fun createDrawable(result: LinearGradientModel, context: Context): Drawable {
        return buildGradient(result)
    }

    private fun buildGradient(result: LinearGradientModel): Drawable {
        return with(GradientDrawable()) {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            // Entries are parsed in list order, and the first color sits at the start side of the
            // chosen orientation.
            colors = result.colors.map { ColorParser.parseColor(it) }.toIntArray()
            // Unknown orientation codes fall back to top-to-bottom.
            orientation = when (result.direction) {
                // Codes 1 to 8 move the start edge clockwise in 45-degree steps from the top: 3
                // starts at the right, 7 at the left.
                1 -> GradientDrawable.Orientation.TOP_BOTTOM
                2 -> GradientDrawable.Orientation.TR_BL
                3 -> GradientDrawable.Orientation.RIGHT_LEFT
                4 -> GradientDrawable.Orientation.BR_TL
                5 -> GradientDrawable.Orientation.BOTTOM_TOP
                6 -> GradientDrawable.Orientation.BL_TR
                7 -> GradientDrawable.Orientation.LEFT_RIGHT
                8 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
            // The with block's last expression is its result, so the configured drawable is
            // returned.
            this
        }
    }
}
