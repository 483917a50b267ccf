/*
 * Resizes a bitmap to the filter's width and height, which are multiplied by screen density, and
 * then fits it to a target view. For an ImageView only the view's scale type is set from the
 * numeric code. For any other view with a known size, code 1 stretches the bitmap to the view and
 * code 6 crops it to the view. createProcessor builds a new ResizeProcessor for each call from the
 * parameters and the view.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.view.View
import android.widget.ImageView
import o.FilterType as ImageFilter
import o.ImgFilter as FilterParams

/**
 * An image filter that resizes the image.
 */
class ResizeImageFilter : ImageFilter<FilterParams>("ImgFilterResize") {

    class ResizeProcessor(private val result: ResizeFilterParams, private val view: View?) : BitmapProcessor {

        override fun processBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            var bitmap = bitmap ?: return null
            // Width is scaled by screen density, so 100 at density 2.0 gives 200 pixels; a null
            // width keeps the bitmap's own width.
            val w = result.width?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: bitmap.width
            val h = result.height?.let { (it * Resources.getSystem().displayMetrics.density).toInt() } ?: bitmap.height
            // Scaling is skipped when the size already matches, and the same bitmap object is
            // returned.
            if (bitmap.width != w || bitmap.height != h) {
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
            if (view is ImageView) {
                // Map the configured scale type code onto the image view.
                when (result.scaleType) {
                    5 -> view.scaleType = ImageView.ScaleType.CENTER
                    6 -> view.scaleType = ImageView.ScaleType.CENTER_CROP
                    4 -> view.scaleType = ImageView.ScaleType.FIT_END
                    3 -> view.scaleType = ImageView.ScaleType.FIT_CENTER
                    7 -> view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    2 -> view.scaleType = ImageView.ScaleType.FIT_START
                    1 -> view.scaleType = ImageView.ScaleType.FIT_XY
                    else -> {}
                }
                // ImageViews return here, so the view-size fitting below never applies to them.
                return bitmap
            }
            val scaleType = result.scaleType
            if (view != null && scaleType != null) {
                val targetWidth = view.width
                val targetHeight = view.height
                // Fitting needs positive sizes on both sides; a view or bitmap with width or
                // height 0 leaves the bitmap unchanged.
                if (targetWidth > 0 && targetHeight > 0 && bitmap.width > 0 && bitmap.height > 0) {
                    // Other views get the bitmap itself fitted to their size.
                    when (scaleType) {
                        1 -> if (targetWidth != bitmap.width || targetHeight != bitmap.height) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                        }
                        6 -> bitmap = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight)
                        else -> {}
                    }
                }
            }
            return bitmap
        }

    }

    public override fun createProcessor(result: FilterParams, view: View?): BitmapProcessor {
        // The cast requires the parameters to be ResizeFilterParams; any other FilterParams type
        // throws ClassCastException.
        return ResizeProcessor(result as ResizeFilterParams, view)
    }

}
