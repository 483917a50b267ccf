/*
 * Returns a bitmap corrected for the EXIF orientation of the image at a URI, or the source
 * unchanged when nothing can be read.
 */
package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

object ExifRotation {
    @JvmStatic
    fun applyExifOrientation(resolver: ContentResolver?, source: Bitmap, uri: Uri?): Bitmap {
        // A null URI, resolver or stream returns the source untouched; use closes the stream once
        // reading ends.
        if (uri == null) return source
        return resolver?.openInputStream(uri)?.use { input ->
            val exif = ExifReader(input)
            // Defaults to 1, the normal orientation, when the tag is absent, which reaches the
            // else branch.
            val orientation = exif.read("Orientation", 1)
            // EXIF orientation values: 2/4 mirrored, 3/6/8 rotated
            when (orientation) {
                // For example, tag 6 turns a 400x300 bitmap into a 300x400 one rotated clockwise;
                // other tags such as 5 or 7 leave the source as is.
                6 -> rotate(source, 90f)
                3 -> rotate(source, 180f)
                8 -> rotate(source, 270f)
                2 -> mirror(source, flipX = true, flipY = false)
                4 -> mirror(source, flipX = false, flipY = true)
                else -> source
            }
        } ?: source
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        // Returns a new filtered bitmap; the source is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun mirror(bitmap: Bitmap, flipX: Boolean, flipY: Boolean): Bitmap {
        val matrix = Matrix().apply {
            val scaleX = if (flipX) -1f else 1f
            val scaleY = if (flipY) -1f else 1f
            // A -1 scale flips that axis, and createBitmap positions the result, so no translate
            // is needed.
            preScale(scaleX, scaleY)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

}
