package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import o.ImageInfo
import o.LabelText

/** The binding adapters the action card's binding calls, binding as the other element layouts do ([BindingAdapters]). */
object ViewBindings {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)

    @JvmStatic
    fun loadImage(view: View, image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) =
        BindingAdapters.bindImage(view, image, default, tint, retry)

    @JvmStatic
    fun setStyledText(view: TextView, text: LabelText?) = BindingAdapters.bindText(view, text)
}
