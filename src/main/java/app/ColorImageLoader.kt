/*
 * Turns a color image description into a ColorDrawable by parsing its hex value with the
 * repository's parser. loadImage hands the drawable to the callback synchronously, and
 * createDrawable returns it directly. Both cast their argument, so a non-color ImageInfo throws
 * ClassCastException.
 */
package app

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import o.ImageColor as ImageInfoColor
import o.ImageInfo

class ColorImageLoader(
    private val colorResource: ColorRepository
) : ImageLoader<ImageInfo>("ImageColor") {

    override fun loadImage(
        result: ImageInfo,
        context: Context,
        callback: (ImageLoadResult) -> Unit
    ) {
        val color = result as ImageInfoColor
        callback(ImageLoadResult(createColorDrawable(color)))
    }

    override fun createDrawable(
        result: ImageInfo,
        context: Context
    ) = createColorDrawable(result as ImageInfoColor)

    private fun createColorDrawable(color: ImageInfoColor): Drawable {
        val colorInt = colorResource.parser().parse(color.hexValue)
        return ColorDrawable(colorInt)
    }
}
