/*
 * Supplies bitmap processors under a fixed provider name. Each item is cast to ImageFilterItem,
 * and its filter is wrapped in a FilterProcessor. That processor draws the input through an
 * ImageFilterDrawable onto a new ARGB_8888 bitmap.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

public class RecognizerRunner : BitmapProcessorProvider("ImgFilterNotificationBadge") {

    override fun createProcessor(
        item: MontenegroAccountParserTemplateResult,
        holder: View
    ): BitmapProcessor {
        // Any item that is not an ImageFilterItem throws ClassCastException here.
        val stringItem = (item as ImageFilterItem).filter
        return FilterProcessor(stringItem)
    }


    /**
     * Renders the bitmap through an [ImageFilterDrawable] into a new bitmap.
     */
    public class FilterProcessor(
        private val source: ImageFilter
    ) : BitmapProcessor {
        /**
         * A null input yields null. The output size comes from the drawable's intrinsic size, not
         * from the input bitmap.
         */
        public override fun processBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            if (bitmap != null) {
                val drawable =
                    ImageFilterDrawable(
                        context,
                        bitmap,
                        source
                    )
                return Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )?.let { bitmap ->
                    val canvas = Canvas(bitmap)
                    // The bounds are set to the full canvas so the drawable fills the new bitmap
                    // before it is returned.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }

            }
            return null
        }
    }
}
