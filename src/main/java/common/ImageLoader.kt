package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import o.ImageInfo

/** Loads an image of the bank's kinds (o.ImageInfo) for a view. */
interface ImageLoader {

    fun load(image: ImageInfo?, context: Context): Request

    /** One load: where in the view the image goes (a Gravity value) and the view it goes into. */
    interface Request {
        var gravity: Int

        fun into(view: View, callback: Runnable?)

        /** Loads the image and hands it to [onLoaded]; [placeholder] stands in when it can't be drawn. */
        fun withPlaceholder(placeholder: Drawable?, onLoaded: (Loaded) -> Unit)

        /** The drawable of [image] made at once (null when it can't be drawn), e.g. an overlay that an image filter draws over a bitmap. */
        fun createDrawable(image: ImageInfo?): Drawable?
    }

    /** A finished load: the drawable, or null when there is none. */
    class Loaded(val drawable: Drawable?)
}
