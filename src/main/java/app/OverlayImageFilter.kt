/*
 * Draws an overlay image on top of an incoming bitmap as an image filter step. The filter turns
 * its generic parameters into an OverlayProcessor, whose processBitmap loads the overlay through
 * the shared image loader, scales it to the input's size and draws it over a fresh copy of the
 * input. A null input gives null, and if no drawable can be made from the overlay the input bitmap
 * itself is returned unchanged.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import app.ImageLoaderProvider as ImageLoaders
import app.ImgFilterOverlay as OverlayFilterParams
import common.AppComponent as ImageLoaderProvider
import o.BitmapProcessor
import o.FilterType as ImageFilter
import o.ImgFilter as FilterParams

public class OverlayImageFilter : ImageFilter<FilterParams>("ImgFilterOverlay") {
    /**
     * The parameters are cast to OverlayFilterParams, so any other subtype throws
     * ClassCastException here; the view argument is not used.
     */
    override fun createProcessor(
        image: FilterParams,
        view: View?
    ): BitmapProcessor = OverlayProcessor(
        overlay = image as OverlayFilterParams
    )

    public class OverlayProcessor(
        private val overlay: OverlayFilterParams
    ) : BitmapProcessor {
        // The non-local return inside let leaves processBitmap directly, so a null bitmap skips
        // the whole block and yields null.
        override fun processBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
            return bitmap?.let { bitmap ->
                var processedBitmap = bitmap

                // Initialization has to run before lazyLoader is read, since the loader is taken
                // from that lazy value.
                ImageLoaders.ensureInitialized()
                val loader = (ImageLoaders.lazyLoader().value as ImageLoaderProvider).imageLoader()
                    .load(overlay.overlay, context)
                // The drawable is rendered at the input's exact width and height, so the overlay
                // is stretched to cover the whole frame rather than kept at its own size.
                loader.createDrawable(overlay.overlay)?.let { drawable ->
                    val bitmap2 = drawable.toBitmap(bitmap.width, bitmap.height)
                    // Draws the overlay over a copy of the original bitmap
                    processedBitmap = Bitmap.createBitmap(
                        bitmap.width,
                        bitmap.height,
                        bitmap.config
                    ).apply {
                        val canvas = Canvas(this)
                        canvas.drawBitmap(bitmap, 0f, 0f, null)

                        // SRC_OVER keeps the original wherever the overlay is transparent and
                        // covers it wherever the overlay is opaque.
                        canvas.drawBitmap(bitmap2, 0f, 0f, Paint().apply {
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                        })
                    }
                }

                return processedBitmap
            }
        }
    }
}
