package app

import android.graphics.drawable.Drawable
import android.widget.ImageView
import o.ImageInfo

/** Puts [image] into this view as the element layouts' bindings do ([BindingAdapters.bindImage]). */
fun ImageView.bindImage(image: ImageInfo?, default: Drawable?, tint: Int?, retry: Boolean?) =
    BindingAdapters.bindImage(this, image, default, tint, retry)
