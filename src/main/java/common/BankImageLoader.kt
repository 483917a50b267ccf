package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import o.ImageBinder
import o.ImageInfo

/**
 * Loads the bank's images (colour, embedded picture, app resource; see o.ImageBinder.drawableOf)
 * into views: an ImageView shows the image, a TextView (e.g. a button) gets it as a compound
 * drawable on the side the request's gravity names (start unless told otherwise).
 */
class BankImageLoader : ImageLoader {

    override fun load(image: ImageInfo?, context: Context): ImageLoader.Request = Request(image, context)

    private class Request(private val image: ImageInfo?, private val context: Context) : ImageLoader.Request {
        override var gravity: Int = Gravity.START

        /** Puts the image into [view]; [callback] runs once it is there. An image kind not drawn here leaves the view as it is. */
        override fun into(view: View, callback: Runnable?) {
            val drawable = ImageBinder.drawableOf(image, context) ?: return
            when (view) {
                is ImageView -> view.setImageDrawable(drawable)
                is TextView -> setCompound(view, drawable)
                else -> view.background = drawable
            }
            callback?.run()
        }

        override fun withPlaceholder(placeholder: Drawable?, onLoaded: (ImageLoader.Loaded) -> Unit) {
            onLoaded(ImageLoader.Loaded(ImageBinder.drawableOf(image, context) ?: placeholder))
        }

        override fun createDrawable(image: ImageInfo?): Drawable? = ImageBinder.drawableOf(image, context)

        private fun setCompound(view: TextView, drawable: Drawable) {
            when {
                (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ->
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ->
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable)
                (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ->
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                else -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
