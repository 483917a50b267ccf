package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import o.ImageInfo
import o.LabelText

/** The binding adapters the compact promo banner's binding calls: visibility, image and text as the other element layouts bind them ([BindingAdapters]). */
class TemplateBindings {
    fun bindVisibility(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)

    fun bindImage(view: View, image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) =
        BindingAdapters.bindImage(view, image, default, tint, retry)

    fun bindText(view: TextView, text: LabelText?) = BindingAdapters.bindText(view, text)
}
