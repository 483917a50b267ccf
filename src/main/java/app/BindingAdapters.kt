/*
 * Static adapters that layout bindings call, each forwarding to ElementBindingAdapters so item and
 * modal rows bind like element layouts.
 */
package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import o.ImageInfo
import o.LabelText

/** The binding adapters the item and modal layouts' bindings call; they bind as the element layouts' do ([ElementBindingAdapters]). */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: TextResource?) {
        ElementBindingAdapters.setTemplateText(view, text)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        ElementBindingAdapters.setVisible(view, visible)
    }

    @JvmStatic
    fun setImage(view: View, image: ImageResource?, default: Drawable?, tint: Int?, retry: Boolean?) {
        ElementBindingAdapters.setImage(view, image, default, tint, retry)
    }

    /**
     * Variants for LabelText and ImageInfo values; they reach the same two ElementBindingAdapters
     * methods as setText and setImage.
     */
    @JvmStatic
    fun bindText(view: TextView, text: LabelText?) {
        ElementBindingAdapters.setTemplateText(view, text)
    }

    @JvmStatic
    fun bindImage(view: View, image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) {
        ElementBindingAdapters.setImage(view, image, default, tint, retry)
    }
}
