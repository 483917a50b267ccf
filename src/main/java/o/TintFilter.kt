/*
 * Filter that recolors a bitmap with a palette color named in its parameters, drawing the result
 * into a new ARGB_8888 bitmap.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

class TintFilter(private val resolver: PaletteSource) :
    FilterType<TintParams>("ImgFilterTinted") {

    override fun createProcessor(params: TintParams, view: View?): BitmapProcessor {
        // The color is resolved once, when the processor is created, so later palette changes do
        // not affect this processor.
        val color = resolver.palette().colorFor(params.colorName)
        return TintProcessor(color)
    }

    class TintProcessor(private val color: Int) : BitmapProcessor {

        override fun processBitmap(context: Context, source: Bitmap?): Bitmap? {
            if (source == null) {
                return null
            }
            val paint = Paint().apply {
                // SRC_IN keeps the source's alpha and replaces its color, so opaque pixels take
                // the tint and transparent pixels stay transparent.
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(source, 0f, 0f, paint)
            return result
        }
    }
}
