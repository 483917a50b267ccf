package app

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

class ImageResProvider : ImageProvider("ImageRes") {
    private fun loadDrawable(parser: ImageResSpec, context: Context): Drawable? {
        return try {
            // A missing resource gives null instead of an exception.
            DrawableUtils.drawableByName(context, parser.resourceName)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }

    override fun createDrawable(parser: ImageSpec, context: Context): Drawable? {
        return loadDrawable(parser = parser as ImageResSpec, context = context)
    }

    override fun requestDrawable(
            parser: ImageSpec,
            context: Context,
            function: (result: DrawableResult?) -> Unit
    ) {
        // Any other spec type fails this cast with ClassCastException.
        parser as ImageResSpec
        try {
            val drawable = DrawableUtils.drawableByName(context, parser.resourceName)
            // A missing resource is reported through the callback as a throwable result rather
            // than thrown.
            function.invoke(DrawableResult(drawable = drawable))
        } catch (throwable: Resources.NotFoundException) {
            function.invoke(DrawableResult(throwable = throwable))
        }
    }
}
