package app

import android.graphics.drawable.Drawable
import common.ImageLoader

/** Starts an image load and hands the result on: common.ImageLoader.Request.withPlaceholder under the name the icon buttons call. */
fun ImageLoader.Request.enqueue(placeholder: Drawable?, onLoaded: (ImageLoader.Loaded) -> Unit) =
    withPlaceholder(placeholder, onLoaded)
