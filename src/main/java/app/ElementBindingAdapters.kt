package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import o.ImageBinder
import o.ImageInfo
import o.LabelText
import o.setDisplayText

/**
 * The binding adapters the element layouts' bindings call (the full set, o/BindingAdapters.kt, is not
 * built: its image loader and span parser are declared nowhere); images go through o.ImageBinder.
 */
object ElementBindingAdapters {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        // A null value counts as visible; only an explicit false hides the view.
        view.visibility = if (visible == false) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setImage(view: View, image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) {
        ImageBinder.bindImage(view, image, default, tint, retry)
    }

    @JvmStatic
    fun setTemplateText(view: TextView, text: LabelText?) {
        setDisplayText(view, text)
    }
}
