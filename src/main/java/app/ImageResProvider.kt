/*
 * Resolves an image spec to a drawable by looking up its resource name in the context.
 * createDrawable returns the drawable directly, or null when the name is not found. loadImage
 * instead hands either the drawable or the not-found exception to the callback.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import o.ImageInfo
import o.ImageRes as ImageResSpec

class ImageResProvider : ImageLoader<ImageInfo>("ImageRes") {
    private fun loadDrawable(parser: ImageResSpec, context: Context): Drawable? {
        return try {
            context.drawableByName(parser.imageRes)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }

    override fun createDrawable(parser: ImageInfo, context: Context): Drawable? {
        return loadDrawable(parser = parser as ImageResSpec, context = context)
    }

    override fun loadImage(
            parser: ImageInfo,
            context: Context,
            function: (result: ImageLoadResult) -> Unit
    ) {
        // The bare cast smart-casts parser for the lines below; any other ImageInfo subtype throws
        // ClassCastException here.
        parser as ImageResSpec
        try {
            val drawable = context.drawableByName(parser.imageRes)
            function.invoke(ImageLoadResult(drawable = drawable))
        } catch (throwable: Resources.NotFoundException) {
            function.invoke(ImageLoadResult(throwable = throwable))
        }
    }
}
