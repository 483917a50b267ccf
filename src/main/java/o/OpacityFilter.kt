/*
 * Filter that redraws a bitmap into a new ARGB_8888 copy at reduced alpha, and reads the opacity
 * parameter as a percentage.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import o.ImgFilterOpacity as OpacityParams

class OpacityFilter : FilterType<OpacityParams>("ImgFilterOpacity") {

    override fun createProcessor(
        params: OpacityParams, view: View?
    ): BitmapProcessor {
        return OpacityProcessor((params.opacity).toInt())
    }

    class OpacityProcessor(private val opacity: Int) : BitmapProcessor {

        override fun processBitmap(context: Context, source: Bitmap?): Bitmap? {
            if (source == null) {
                return null
            }
            val paint = Paint().apply {
                isAntiAlias = true
                // A percentage from 0 to 100 maps to an alpha from 0 to 255; for example, 50 gives
                // 50/100*255 = 127.5, which is truncated to 127.
                alpha = (opacity.toFloat() / 100f * 255f).toInt()
            }
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(source, 0f, 0f, paint)
            return result
        }
    }
}
