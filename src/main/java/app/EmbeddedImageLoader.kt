/*
 * Decodes base64 image data into a Drawable through Drawable.createFromResourceStream. loadImage
 * reports a Resources.NotFoundException as an ImageLoadResult carrying the throwable, while
 * createDrawable swallows it and returns null. Other exceptions, such as IllegalArgumentException
 * from malformed base64, propagate from both.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Base64
import java.io.ByteArrayInputStream
import o.ImageInfo
import o.ImageEmb as ImageInfoEmbedded

class EmbeddedImageLoader : ImageLoader<ImageInfo>("ImageEmb") {

    override fun loadImage(
        result: ImageInfo,
        context: Context,
        callback: (ImageLoadResult) -> Unit
    ) {
        val imageInfoEmbedded = result as ImageInfoEmbedded
        try {
            callback(ImageLoadResult(decodeDrawable(imageInfoEmbedded, context)))
        } catch (e: Resources.NotFoundException) {
            callback(ImageLoadResult(throwable = e))
        }
    }

    override fun createDrawable(
        result: ImageInfo,
        context: Context
    ) = createDrawableSafely(result as ImageInfoEmbedded, context)

    private fun createDrawableSafely(
        imageInfo: ImageInfoEmbedded,
        context: Context
    ): Drawable? {
        return try {
            decodeDrawable(imageInfo, context)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    private fun decodeDrawable(
        imageInfo: ImageInfoEmbedded,
        context: Context
    ): Drawable? {
        val bytes = Base64.decode(imageInfo.data, Base64.DEFAULT)
        val input = ByteArrayInputStream(bytes)
        // createFromResourceStream can return null for bytes it cannot decode, and that null is
        // passed on as the drawable.
        return Drawable.createFromResourceStream(context.resources, null, input, null)
    }
}
