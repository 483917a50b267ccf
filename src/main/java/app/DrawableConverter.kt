/*
 * Turns drawable resources and Drawable objects into bitmaps, copies drawables and parses colour
 * strings, returning null or a default on failure instead of throwing. loadBitmap picks a path by
 * drawable type and hands the types it does not rasterize itself to drawableToBitmap.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableConverter {
    @JvmStatic
    fun loadBitmap(context: Context?, resourceId: Int?): Bitmap? {
        return if (context == null || resourceId == null) null else {
            val drawable = try {
                AppCompatResources.getDrawable(context, resourceId)
            } catch (e: Resources.NotFoundException) {
                // This return leaves loadBitmap entirely, so an unknown id yields null.
                return null
            }
            return try {
                when (drawable) {
                    is BitmapDrawable -> {
                        // Decodes the resource afresh, so the caller owns a separate Bitmap.
                        BitmapFactory.decodeResource(context.resources, resourceId)
                    }
                    is VectorDrawable -> {
                        // A vector reporting 48x48 gives a 48x48 ARGB_8888 bitmap. Inside the
                        // inner apply, width and height are the canvas's, which equal the
                        // bitmap's.
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
                            Canvas(this).apply {
                                drawable.setBounds(0, 0, width, height)
                                drawable.draw(this)
                            }
                        }
                    }
                    else -> {
                        drawableToBitmap(drawable)
                    }
                }
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        return try {
            // A null drawable fails at !!, and one with no intrinsic size (-1, as for colour
            // drawables) makes createBitmap throw. Both cases return null.
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun copyDrawable(original: Drawable, context: Context): Drawable? {
        // Bitmaps are copied pixel by pixel at the same size and config, so the copy's pixels are
        // independent. Other drawables are rebuilt from their constant state and mutated, or give
        // null when there is none.
        return if (original is BitmapDrawable) {
            val bitmapDrawable = original.bitmap
            val config = bitmapDrawable.config
            val newBitMap = Bitmap.createBitmap(bitmapDrawable.width, bitmapDrawable.height, config)
            val newCanvas = Canvas(newBitMap)
            newCanvas.drawBitmap(bitmapDrawable, 0f, 0f, null)
            newBitMap.let { BitmapDrawable(context.resources, it) }
        } else {
            original.constantState?.newDrawable()?.mutate()
        }
    }

    @JvmStatic
    fun parseColorOrDefault(colorString: String?, defaultColor: Int): Int {
        return try {
            // Null or unparseable strings give the default, while "#FF0000" gives 0xFFFF0000.
            colorString?.let { Color.parseColor(colorString) } ?: defaultColor
        } catch (e: Exception) {
            defaultColor
        }
    }
}
