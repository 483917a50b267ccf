/*
 * Pairs a context with an optional ImageInfo. Subclasses attach and detach drawable-change
 * listeners on a view, build drawables and produce placeholder variants. cachedId is a mutable
 * slot that callers set.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import o.ImageInfo
import android.view.View

abstract class ImageRequest(
    protected val context: Context,
    private val resultValue: ImageInfo?
) {
    var cachedId: Int? = null

    fun result(): ImageInfo? {
        return resultValue
    }

    abstract fun setListener(
        view: View,
        onDrawableChanged: (ImageLoadResult) -> Unit
    )

    abstract fun removeListener(
        view: View,
        onDrawableChanged: (ImageLoadResult) -> Unit
    )

    abstract fun createDrawable(result: ImageInfo): Drawable?

    abstract fun withPlaceholder(drawable: Drawable): ImageRequest
}
