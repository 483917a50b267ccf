package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import java.io.ByteArrayInputStream
import ui.LinearGradientImageLoader

/**
 * Puts the image a bank's model names (colour, embedded picture, app resource, linear gradient) into a view.
 */
object ImageBinder {

    /**
     * Unless [retry] is set, a view without an image is hidden and one with an image shown.
     * Image kinds this binder cannot draw (e.g. URL images) leave [default] in the view.
     */
    @JvmStatic
    fun bindImage(view: View, image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) {
        if (retry != true) {
            view.visibility = if (image != null || view !is ImageView) View.VISIBLE else View.GONE
        }
        if (view !is ImageView) {
            return
        }
        val drawable = drawableOf(image, view.context) ?: default
        view.setImageDrawable(drawable)
        if (tint != null) view.setColorFilter(tint) else view.clearColorFilter()
    }

    /** The drawable of [image]'s kind, or null for kinds drawn elsewhere (e.g. URL images) and unknown resources. */
    @JvmStatic
    fun drawableOf(image: ImageInfo?, context: Context): Drawable? = when (image) {
        is ImageColor -> ColorDrawable(Color.parseColor(image.hexValue))
        is ImageEmb -> Drawable.createFromResourceStream(context.resources, null,
            ByteArrayInputStream(Base64.decode(image.data, Base64.DEFAULT)), null)
        is ImageRes -> context.resources
            .getIdentifier(image.imageRes, "drawable", context.packageName)
            .takeIf { it != 0 }?.let { context.getDrawable(it) }
        is ImageGradientLinear -> LinearGradientImageLoader().createDrawable(image, context)
        else -> null
    }
}
