package ui

import android.graphics.drawable.Drawable
import android.view.View

/** Puts a drawable on a view that is neither an ImageView nor a TextView: as its background. */
object FallbackDrawableBinder {
    @JvmStatic
    fun applyDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
